/*
 * Holds a growable byte buffer and a timestamp.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BaseInputBuffer {
    public final int bufferMode;
    public ByteBuffer data;
    public long timeUs;

    public BaseInputBuffer(final int bufferMode) {
        this.bufferMode = bufferMode;
    }

    public final void ensureCapacity(final int capacity) {
        // Grows only when too small, for example when 100 bytes are asked of a 64-byte buffer.
        // Mode 2 allocates direct memory. Bytes up to the old position are copied over, leaving
        // the new buffer's position just after them.
        if (this.data != null && this.data.capacity() >= capacity) {
            return;
        }
        final ByteBuffer grown = this.bufferMode == 2 ? ByteBuffer.allocateDirect(capacity) : ByteBuffer.allocate(capacity);
        if (this.data != null) {
            this.data.flip();
            grown.put(this.data);
        }
        this.data = grown;
    }

    public void clear() {
        // Resets position and limit but keeps the bytes and the capacity.
        if (this.data != null) {
            this.data.clear();
        }
        this.timeUs = 0L;
    }
}
