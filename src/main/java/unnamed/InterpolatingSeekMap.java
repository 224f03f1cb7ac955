/*
 * Seek map that turns a requested time into a byte position. The time is converted by the
 * TimeMapper, then interpolated between minPosition and maxPosition over minTimeUs to maxTimeUs.
 * It always reports ready, and the returned point keeps the requested time.
 */
package unnamed;

public final class InterpolatingSeekMap implements PlaybackSource {

    public final TimeMapper mapper;

    public final long minPosition;

    public final long maxPosition;

    public final long minTimeUs;

    public final long durationUs;

    public final long maxTimeUs;

    public InterpolatingSeekMap(final TimeMapper mapper, final long durationUs, final long minPosition, final long maxPosition, final long minTimeUs, final long maxTimeUs) {
        this.mapper = mapper;
        this.durationUs = durationUs;
        this.minPosition = minPosition;
        this.maxPosition = maxPosition;
        this.minTimeUs = minTimeUs;
        this.maxTimeUs = maxTimeUs;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final SeekPoints getFrame(final long n) {
        final SeekPoint point = new SeekPoint(n, SeekInterpolator.interpolate(this.mapper.toTargetTime(n), 0L, this.minPosition, this.maxPosition, this.minTimeUs, this.maxTimeUs));
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }
}
