package unnamed;

import android.os.HandlerThread;

/**
 * Stand-in for a codec adapter: the configuration it was made for and, when asynchronous, the
 * started threads that codec callbacks and queueing run on (null when synchronous).
 */
public final class lr0 {
    public final h6 config;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public lr0(final h6 config, final HandlerThread callbackThread, final HandlerThread queueingThread) {
        this.config = config;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }
}
