package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the given looper's queue, so they run in order on that looper's thread.
 */
public final class LooperRunner
{
    public final Handler handler;

    public LooperRunner(final Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(final Runnable task) {
        this.handler.post(task);
    }
}
