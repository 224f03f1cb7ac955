package unnamed;

import java.util.ArrayList;

public final class SharedFlowState extends SlotOwner
{
    public static final SuspendedCall[] NONE = new SuspendedCall[0];
    public long m;
    public long n;
    public final ArrayList<SuspendedCall> waiters = new ArrayList<>();

    public SuspendedCall[] u(final long oldIndex) {
        if (oldIndex > this.n) {
            return NONE;
        }
        long min = this.m;
        if (this.slots != null) {
            for (final FlowSlot slot : this.slots) {
                if (slot instanceof SegmentTracker && ((SegmentTracker) slot).pendingTime >= 0 && ((SegmentTracker) slot).pendingTime < min) {
                    min = ((SegmentTracker) slot).pendingTime;
                }
            }
        }
        if (min <= this.n) {
            return NONE;
        }
        this.n = min;
        final SuspendedCall[] resumed = this.waiters.toArray(NONE);
        this.waiters.clear();
        return resumed;
    }
}
