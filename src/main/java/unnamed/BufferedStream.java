/*
 * Buffered input stream whose 64 KiB buffer is borrowed from a BytePool and given back by release.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class BufferedStream extends BufferedInputStream {
    public final BytePool pool;

    public BufferedStream(InputStream in, BytePool pool) {
        // The one-byte buffer made here is replaced at once by the pooled array.
        super(in, 1);
        this.pool = pool;
        this.buf = (byte[]) pool.get(byte[].class, 65536);
    }

    public final synchronized void fixMarkLimit() {
        // Pins the mark limit to the buffer length so a fill discards the mark instead of growing
        // the buffer.
        this.marklimit = this.buf.length;
    }

    public final synchronized void release() {
        // A second release does nothing, since buf is already null.
        if (this.buf != null) {
            this.pool.put(this.buf);
            this.buf = null;
        }
    }
}
