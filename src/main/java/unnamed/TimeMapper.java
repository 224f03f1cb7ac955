/*
 * Converts a time in microseconds to the matching target time.
 */
package unnamed;

public interface TimeMapper {
    long toTargetTime(long timeUs);
}
