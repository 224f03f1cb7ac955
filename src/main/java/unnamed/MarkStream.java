package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Input stream wrapper that adds nothing and passes every call to the wrapped stream.
 */
public final class MarkStream extends FilterInputStream {
    public MarkStream(InputStream in) {
        super(in);
    }
}
