package unnamed;

/**
 * allocateLocked claims the slot only while pendingTime is negative; freeLocked returns
 * flow.updateCollectorIndexLocked for the claimed index and resets the slot to -1.
 */
public final class SegmentTracker extends FlowSlot {
    public PendingCall pendingBuffer;
    public long pendingTime = -1L;

    @Override
    public final boolean allocateLocked(SlotOwner owner) {
        SharedFlowState flow = (SharedFlowState) owner;
        if (this.pendingTime >= 0) {
            return false;
        }
        long index = flow.replayIndex;
        // flow.n is lowered so it never exceeds a claimed index.
        if (index < flow.minCollectorIndex) {
            flow.minCollectorIndex = index;
        }
        this.pendingTime = index;
        return true;
    }

    @Override
    public final SuspendedCall[] freeLocked(SlotOwner owner) {
        SharedFlowState flow = (SharedFlowState) owner;
        long index = this.pendingTime;
        this.pendingTime = -1L;
        this.pendingBuffer = null;
        return flow.updateCollectorIndexLocked(index);
    }
}
