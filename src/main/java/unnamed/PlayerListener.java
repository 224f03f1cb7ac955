/*
 * Holds a final reference to the player it listens for, with no behaviour of its own.
 */
package unnamed;

/**
 * Stand-in for the player's own listener on its renderers.
 */
public final class PlayerListener {
    public final ExoPlayerImpl player;

    public PlayerListener(final ExoPlayerImpl player) {
        this.player = player;
    }
}
