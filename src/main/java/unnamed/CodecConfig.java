package unnamed;

/**
 * Stand-in for a codec adapter's configuration: the format to decode.
 */
public final class CodecConfig {
    public final TrackFormat c;

    public CodecConfig(final TrackFormat format) {
        this.c = format;
    }
}
