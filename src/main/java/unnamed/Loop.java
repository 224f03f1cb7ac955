/*
 * Keeps a packed use count and runs queued unconfined tasks one at a time.
 */
package unnamed;

public final class Loop
{
    public long useCount;
    public TaskDeque unconfinedQueue;

    public void incrementUseCount(final boolean unconfined) {
        // Unconfined uses add 2^32 into the upper 32 bits and others add 1 to the low bits, so one
        // of each gives 4294967297.
        this.useCount += unconfined ? 4294967296L : 1L;
    }

    public void decrementUseCount() {
        this.useCount -= 4294967296L;
    }

    /**
     * Returns false when there is no queue or it is empty.
     */
    public boolean processNext() {
        final TaskDeque queue = this.unconfinedQueue;
        final DispatchedWork task = queue == null ? null : queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
