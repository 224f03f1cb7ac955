/*
 * InputStream wrapper that remembers the last IOException thrown by a read before rethrowing it,
 * so the failure can still be checked after outer code has handled the throw. mark and reset
 * forward to the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class CatchingStream extends InputStream {
    public static final java.util.ArrayDeque POOL = new java.util.ArrayDeque();
    /**
     * Must be set before any read, mark or reset, since every call goes straight through to it.
     */
    public InputStream wrapped;
    public IOException exception;

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            // Only the latest failure is kept; an earlier one is overwritten.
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
    public final void mark(int limit) {
        this.wrapped.mark(limit);
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final void reset() throws IOException {
        this.wrapped.reset();
    }
}
