package unnamed;

/**
 * a claims the slot only while pendingTime is negative; b returns flow.u for the claimed index and
 * resets the slot to -1.
 */
public final class SegmentTracker extends p0 {
    public ki pendingBuffer;
    public long pendingTime = -1L;

    @Override
    public final boolean a(o0 o0Var) {
        pf1 flow = (pf1) o0Var;
        if (this.pendingTime >= 0) {
            return false;
        }
        long index = flow.m;
        // flow.n is lowered so it never exceeds a claimed index.
        if (index < flow.n) {
            flow.n = index;
        }
        this.pendingTime = index;
        return true;
    }

    @Override
    public final rp[] b(o0 o0Var) {
        pf1 flow = (pf1) o0Var;
        long index = this.pendingTime;
        this.pendingTime = -1L;
        this.pendingBuffer = null;
        return flow.u(index);
    }
}
