package unnamed;

/**
 * Stand-in for a codec adapter's configuration: the format to decode.
 */
public final class h6 {
    public final j90 c;

    public h6(final j90 format) {
        this.c = format;
    }
}
