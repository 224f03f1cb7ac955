/*
 * Estimates a position for a target time by straight-line interpolation between two known points,
 * then clamps the result.
 */
package unnamed;

public final class SeekInterpolator {
    private SeekInterpolator() {
    }

    public static long interpolate(final long targetTime, final long frameSize, final long minPosition, final long maxPosition, final long minTime, final long maxTime) {
        // Spans of one or less cannot be interpolated, and returning here also avoids dividing by
        // zero.
        if (maxPosition - minPosition <= 1 || maxTime - minTime <= 1) {
            return minPosition;
        }
        final double perTime = (double) (maxPosition - minPosition) / (maxTime - minTime);
        // Positions 0 to 1000 over times 0 to 100 with target 50 give 500; frameSize 10 makes it
        // 490, kept between minPosition and maxPosition minus 1.
        final long position = minPosition + (long) ((targetTime - minTime) * perTime) - frameSize;
        return Math.max(minPosition, Math.min(maxPosition - 1, position));
    }
}
