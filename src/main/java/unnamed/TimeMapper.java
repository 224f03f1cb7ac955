package unnamed;

/**
 * Maps a seek time to the target time that the stream's positions are searched by.
 */
public interface TimeMapper {
    long toTargetTime(long timeUs);
}
