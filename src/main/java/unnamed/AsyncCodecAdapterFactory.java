/*
 * Each createAdapter call takes fresh threads from the suppliers and starts them before building
 * the CodecAdapter.
 */
package unnamed;

import android.os.HandlerThread;

/**
 * Stand-in for the asynchronous codec adapter factory: starts a callback thread, and a queueing
 * thread when queueingEnabled is set.
 */
public final class AsyncCodecAdapterFactory {
    public final CodecThreadSupplier callbackThreads;
    public final CodecThreadSupplier queueingThreads;
    public boolean queueingEnabled;

    public AsyncCodecAdapterFactory(final CodecThreadSupplier callbackThreads, final CodecThreadSupplier queueingThreads) {
        this.callbackThreads = callbackThreads;
        this.queueingThreads = queueingThreads;
    }

    public CodecAdapter createAdapter(final CodecConfig config) {
        // Started here, so the supplier must return a thread that has not been started; starting a
        // thread twice throws IllegalThreadStateException.
        final HandlerThread callback = this.callbackThreads.get();
        callback.start();
        HandlerThread queueing = null;
        // With queueing disabled, the adapter gets null for the queueing thread and the queueing
        // supplier is never called.
        if (this.queueingEnabled) {
            queueing = this.queueingThreads.get();
            queueing.start();
        }
        return new CodecAdapter(config, callback, queueing);
    }
}
