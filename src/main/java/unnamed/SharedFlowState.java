/*
 * Raises the lowest index still needed by any collector slot and returns the suspended calls
 * waiting for that index to move.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedFlowState extends SlotOwner
{
    public static final SuspendedCall[] NONE = new SuspendedCall[0];
    public long replayIndex;
    public long minCollectorIndex;
    public final ArrayList<SuspendedCall> waiters = new ArrayList<>();

    public SuspendedCall[] updateCollectorIndexLocked(final long oldIndex) {
        // An index above the current minimum cannot raise it, so no waiter is released.
        if (oldIndex > this.minCollectorIndex) {
            return NONE;
        }
        long min = this.replayIndex;
        if (this.slots != null) {
            for (final FlowSlot slot : this.slots) {
                // Only trackers with a non-negative pendingTime count; with none, the minimum
                // becomes replayIndex.
                if (slot instanceof SegmentTracker && ((SegmentTracker) slot).pendingTime >= 0 && ((SegmentTracker) slot).pendingTime < min) {
                    min = ((SegmentTracker) slot).pendingTime;
                }
            }
        }
        if (min <= this.minCollectorIndex) {
            return NONE;
        }
        this.minCollectorIndex = min;
        // Copied, then cleared, so each waiter is returned by only one advancing call.
        final SuspendedCall[] resumed = this.waiters.toArray(NONE);
        this.waiters.clear();
        return resumed;
    }
}
