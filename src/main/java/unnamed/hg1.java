package unnamed;

import android.os.HandlerThread;

/**
 * Stand-in for the asynchronous codec adapter factory: starts a callback thread, and a queueing
 * thread when g is set.
 */
public final class hg1 {
    public final d9 callbackThreads;
    public final d9 queueingThreads;
    public boolean g;

    public hg1(final d9 callbackThreads, final d9 queueingThreads) {
        this.callbackThreads = callbackThreads;
        this.queueingThreads = queueingThreads;
    }

    public lr0 a(final h6 config) {
        final HandlerThread callback = this.callbackThreads.get();
        callback.start();
        HandlerThread queueing = null;
        if (this.g) {
            queueing = this.queueingThreads.get();
            queueing.start();
        }
        return new lr0(config, callback, queueing);
    }
}
