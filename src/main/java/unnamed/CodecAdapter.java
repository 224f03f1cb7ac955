/*
 * Immutable holder pairing a codec configuration with its callback and queueing threads, all fixed
 * at construction.
 */
package unnamed;

import android.os.HandlerThread;

/**
 * Stand-in for a codec adapter: the configuration it was made for and, when asynchronous, the
 * started threads that codec callbacks and queueing run on (null when synchronous).
 */
public final class CodecAdapter {
    public final CodecConfig config;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public CodecAdapter(final CodecConfig config, final HandlerThread callbackThread, final HandlerThread queueingThread) {
        this.config = config;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }
}
