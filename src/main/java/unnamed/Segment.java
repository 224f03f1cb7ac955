/*
 * Value type for a time span: equality and hashing use both bounds, so two segments with the same
 * start and end act as the same key.
 */
package unnamed;

public final class Segment {
    public final long startTimeMs;
    public final long endTimeMs;

    public Segment(long start, long end) {
        this.startTimeMs = start;
        this.endTimeMs = end;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Segment && ((Segment) obj).startTimeMs == this.startTimeMs && ((Segment) obj).endTimeMs == this.endTimeMs;
    }

    @Override
    public final int hashCode() {
        // 31 times the start's hash plus the end's, so swapped bounds usually hash differently.
        return Long.hashCode(this.startTimeMs) * 31 + Long.hashCode(this.endTimeMs);
    }

    @Override
    public final String toString() {
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs;
    }
}
