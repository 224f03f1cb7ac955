/*
 * Reports a ParallelJob's progress at most once every 20 ms or so, comparing done against the
 * job's items and posting a ProgressState with counts, a percentage and formatted byte totals.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ProgressCounter
{
    public final ParallelJob job;
    /**
     * A single-element array passed in from outside, so the last report time can be changed
     * through a final reference.
     */
    public final long[] lastUpdate;
    public final List done;
    public final AtomicLong counter;

    public ProgressCounter(final ParallelJob job, final long[] lastUpdate, final List done, final AtomicLong counter) {
        this.job = job;
        this.lastUpdate = lastUpdate;
        this.done = done;
        this.counter = counter;
    }

    /**
     * Synchronized on this instance, so calls through it check and update lastUpdate one at a
     * time.
     */
    public final synchronized void update() {
        if (System.currentTimeMillis() - this.lastUpdate[0] > 20L) {
            this.lastUpdate[0] = System.currentTimeMillis();
            final int total = this.job.items.size();
            final int current = this.done.size();
            // Percent is rounded: 1 of 3 gives 33 and 2 of 3 gives 67; with no items, 0/0 yields
            // NaN, which Math.round turns into 0.
            this.job.progress.post(new ProgressState(total, current, (int) Math.round(current * 100.0 / total), ByteSizes.format(this.counter.get()), ByteSizes.format(this.job.totalBytes)));
        }
    }
}
