package unnamed;

/**
 * What a PlaybackSource hands back for a time.
 */
public interface Frame {
}
