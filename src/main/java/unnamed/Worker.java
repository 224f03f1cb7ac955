/*
 * Deletes gallery files pulled from a shared queue until the queue is empty, adding the freed
 * bytes to a shared counter and recording each success in the done list and the progress counter.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class Worker implements Runnable
{
    public final ParallelJob job;
    public final Queue queue;
    public final Context context;
    public final List done;
    public final ProgressCounter progress;
    public final AtomicLong counter;

    public Worker(final ParallelJob job, final Queue queue, final Context context, final List done, final ProgressCounter progress, final AtomicLong counter) {
        this.job = job;
        this.queue = queue;
        this.context = context;
        this.done = done;
        this.progress = progress;
        this.counter = counter;
    }

    @Override
    public final void run() {
        GalleryFile file;
        // poll returns null on an empty queue, which ends the loop and the run.
        while ((file = (GalleryFile) this.queue.poll()) != null) {
            // The thumbnail and the note are removed first and their results are ignored, so they
            // are deleted even when the main delete later fails.
            if (file.thumbnailUri != null) {
                FileHelper.delete(this.context, file.thumbnailUri);
            }
            if (file.noteUri != null) {
                FileHelper.delete(this.context, file.noteUri);
            }
            // Only a successful main delete adds file.size to counter, lists the file and advances
            // progress; a 100-byte file whose delete fails leaves the counter unchanged.
            if (FileHelper.delete(this.context, file.uri)) {
                this.counter.addAndGet(file.size);
                this.done.add(file);
                this.progress.update();
            }
        }
    }
}
