package unnamed;

public final class pg1 {
    public final long a;
    public final long b;

    public pg1(long start, long end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof pg1 && ((pg1) obj).a == this.a && ((pg1) obj).b == this.b;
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
