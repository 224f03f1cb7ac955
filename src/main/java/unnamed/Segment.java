package unnamed;

public final class Segment {
    public final long a;
    public final long b;

    public Segment(long start, long end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Segment && ((Segment) obj).a == this.a && ((Segment) obj).b == this.b;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a) * 31 + Long.hashCode(this.b);
    }

    @Override
    public final String toString() {
        return "Segment: startTimeMs=" + this.a + ", endTimeMs=" + this.b;
    }
}
