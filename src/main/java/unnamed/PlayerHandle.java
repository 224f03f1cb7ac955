package unnamed;

/**
 * Stand-in for the player as its analytics see it.
 */
public interface PlayerHandle {
}
