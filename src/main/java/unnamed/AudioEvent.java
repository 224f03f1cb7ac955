/*
 * Carries only an integer kind, fixed at construction.
 */
package unnamed;

/**
 * Stand-in for an audio renderer event handed to the player's listeners.
 */
public final class AudioEvent implements RelayEvent {
    public final int kind;

    public AudioEvent(final int kind) {
        this.kind = kind;
    }
}
