/*
 * Immutable pair of a time in microseconds and a byte position. Equality uses both values, and
 * ZERO is a shared origin point.
 */
package unnamed;

public final class SeekPoint {

    public final long timeUs;

    public final long position;

    public static final SeekPoint ZERO;

    static {
        ZERO = new SeekPoint(0L, 0L);
    }

    public SeekPoint(final long timeUs, final long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class class1 = o.getClass();
            final Class class2 = SeekPoint.class;
            if (class2 == class1) {
                final SeekPoint seekPoint = (SeekPoint)o;
                return this.timeUs == seekPoint.timeUs && this.position == seekPoint.position;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping its low 32 bits, so timeUs 1 and position 2 give 33.
        return (int)this.timeUs * 31 + (int)this.position;
    }

    @Override
    public final String toString() {
        // ZERO prints as [timeUs=0, position=0].
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
