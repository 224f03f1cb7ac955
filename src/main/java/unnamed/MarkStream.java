package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ends the stream at the mark limit while a mark is set, so reset() always succeeds; reset() lifts
 * the limit.
 */
public final class MarkStream extends FilterInputStream {
    public int left = -1;

    public MarkStream(InputStream in) {
        super(in);
    }

    @Override
    public final synchronized void mark(int limit) {
        super.mark(limit);
        this.left = limit;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.left = -1;
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        return this.read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.left == 0) {
            return -1;
        }
        int n = super.read(buffer, offset, this.left > 0 ? Math.min(length, this.left) : length);
        if (n > 0 && this.left > 0) {
            this.left -= n;
        }
        return n;
    }
}
