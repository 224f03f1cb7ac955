/*
 * Immutable holder of the track format a codec is configured with.
 */
package unnamed;

/**
 * Stand-in for a codec adapter's configuration: the format to decode.
 */
public final class CodecConfig {
    public final TrackFormat format;

    public CodecConfig(final TrackFormat format) {
        this.format = format;
    }
}
