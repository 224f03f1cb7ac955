/*
 * Builds a CodecAdapter from a config alone, passing null for its other two arguments.
 */
package unnamed;

/**
 * Stand-in for the synchronous codec adapter factory (mode 20).
 */
public final class SyncCodecAdapterFactory {
    public final int mode;

    public SyncCodecAdapterFactory(final int mode) {
        this.mode = mode;
    }

    public CodecAdapter createAdapter(final CodecConfig config) {
        return new CodecAdapter(config, null, null);
    }
}
