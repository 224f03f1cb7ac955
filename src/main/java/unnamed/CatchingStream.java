package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Passes reads to the wrapped stream and keeps the last read error, which the bitmap decoder
 * would otherwise swallow. Instances are reused through POOL.
 */
public final class CatchingStream extends InputStream {
    public static final java.util.ArrayDeque POOL = new java.util.ArrayDeque();
    public InputStream wrapped;
    public IOException exception;

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.wrapped.skip(n);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public final void mark(int limit) {
        this.wrapped.mark(limit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }
}
