/*
 * Only holds the PlayerListener it was built with.
 */
package unnamed;

/**
 * Stand-in for the audio renderer's event relay to the player.
 */
public final class AudioEventRelay {
    public final PlayerListener listener;

    public AudioEventRelay(final PlayerListener listener) {
        this.listener = listener;
    }
}
