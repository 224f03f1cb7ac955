package unnamed;

/**
 * Constants for line separators: a simple LF and CRLF.
 */
public abstract class LineSeparators {
    public static final Utf8Bytes LINE_FEED = Utf8Bytes.encode("\n");

    public static final Utf8Bytes CRLF = Utf8Bytes.encode("\r\n");

    /**
     * The same LF as LINE_FEED, held as a TextMarker instead of bytes.
     */
    public static final TextMarker LINE_FEED_TEXT = new TextMarker("\n");
}
