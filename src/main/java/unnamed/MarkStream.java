package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream a decode reads: mark and reset pass through to the buffered stream underneath.
 */
public final class MarkStream extends FilterInputStream {
    public MarkStream(InputStream in) {
        super(in);
    }
}
