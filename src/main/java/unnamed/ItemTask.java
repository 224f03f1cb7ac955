/*
 * Export callback that records each exported file in a shared list and advances a progress
 * counter.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class ItemTask extends ExportCallback
{
    public List done;
    public Object file;
    public ThumbProgress progress;
    public boolean z;

    public ItemTask(final List done, final Object file, final ThumbProgress progress, final int kind, final boolean z) {
        super(kind, null);
        this.done = done;
        this.file = file;
        this.progress = progress;
        this.z = z;
    }

    @Override
    public void onSuccess(final Uri uri) {
        // The file is added before progress updates, so anything reacting to the update sees the
        // new entry.
        this.done.add(this.file);
        this.progress.update();
    }

    @Override
    public void onError(final Exception error) {
        // Errors are only printed; the file is not added and progress does not move.
        error.printStackTrace();
    }
}
