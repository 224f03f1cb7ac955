/*
 * Posts thumbnail job progress no more than once every 20 ms.
 */
package unnamed;

import java.util.List;

public final class ThumbProgress
{
    public final ThumbnailJob job;
    public final long[] lastUpdate;
    public final int size;
    public final List done;

    public ThumbProgress(final ThumbnailJob job, final long[] lastUpdate, final int size, final List done) {
        this.job = job;
        this.lastUpdate = lastUpdate;
        this.size = size;
        this.done = done;
    }

    public final void update() {
        // lastUpdate is a one-element array, so every holder of it shares one throttle timestamp.
        if (System.currentTimeMillis() - this.lastUpdate[0] > 20L) {
            this.lastUpdate[0] = System.currentTimeMillis();
            final int current = this.done.size();
            // The percent is rounded from done over size, e.g. 1 of 3 done gives 33.
            this.job.progress.post(new ProgressState(this.size, current, (int) Math.round(current * 100.0 / this.size), null, null));
        }
    }
}
