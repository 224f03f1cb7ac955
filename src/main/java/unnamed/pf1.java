package unnamed;

import java.util.ArrayList;

public final class pf1 extends o0
{
    public static final rp[] NONE = new rp[0];
    public long m;
    public long n;
    public final ArrayList<rp> waiters = new ArrayList<>();

    public rp[] u(final long oldIndex) {
        if (oldIndex > this.n) {
            return NONE;
        }
        long min = this.m;
        if (this.slots != null) {
            for (final p0 slot : this.slots) {
                if (slot instanceof SegmentTracker && ((SegmentTracker) slot).pendingTime >= 0 && ((SegmentTracker) slot).pendingTime < min) {
                    min = ((SegmentTracker) slot).pendingTime;
                }
            }
        }
        if (min <= this.n) {
            return NONE;
        }
        this.n = min;
        final rp[] resumed = this.waiters.toArray(NONE);
        this.waiters.clear();
        return resumed;
    }
}
