package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Pool of byte[] and int[] buffers kept by type and length, up to maxSize bytes in all.
 */
public final class BytePool {
    public final int maxSize;
    public int size;
    public final HashMap arrays = new HashMap();

    public BytePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public static int bytes(Object array) {
        return array instanceof int[] ? Array.getLength(array) * 4 : Array.getLength(array);
    }

    public final synchronized void put(Object array) {
        int bytes = bytes(array);
        if (this.size + bytes > this.maxSize) {
            return;
        }
        String key = array.getClass().getName() + Array.getLength(array);
        ArrayDeque queue = (ArrayDeque) this.arrays.get(key);
        if (queue == null) {
            queue = new ArrayDeque();
            this.arrays.put(key, queue);
        }
        queue.add(array);
        this.size += bytes;
    }

    /** A pooled array of this type (byte[].class or int[].class) and length, or a new one. */
    public final synchronized Object get(Class arrayType, int length) {
        ArrayDeque queue = (ArrayDeque) this.arrays.get(arrayType.getName() + length);
        if (queue != null && !queue.isEmpty()) {
            Object array = queue.poll();
            this.size -= bytes(array);
            return array;
        }
        return Array.newInstance(arrayType.getComponentType(), length);
    }
}
