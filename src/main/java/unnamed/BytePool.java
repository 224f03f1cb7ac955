/*
 * Synchronized pool of arrays keyed by class name plus length, with a byte budget that counts int
 * arrays at four bytes per element.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;

public final class BytePool {
    public final int maxSize;
    public int size;
    public final HashMap arrays = new HashMap();

    public BytePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized void put(Object array) {
        int bytes = Array.getLength(array) * (array instanceof int[] ? 4 : 1);
        // An array that would push the total over maxSize is dropped. A byte[65536] needs 65536
        // bytes of budget free; an int[1024] needs 4096.
        if (this.size + bytes <= this.maxSize) {
            ((ArrayDeque) this.arrays.computeIfAbsent(array.getClass().getName() + Array.getLength(array), k -> new ArrayDeque())).add(array);
            this.size += bytes;
        }
    }

    public final synchronized Object get(Class type, int length) {
        // The key matches put's because type.getName() for byte[].class equals the class name of
        // any byte[] instance.
        ArrayDeque queue = (ArrayDeque) this.arrays.get(type.getName() + length);
        if (queue == null || queue.isEmpty()) {
            // On a miss a new zero-filled array is made and the budget is left unchanged.
            return Array.newInstance(type.getComponentType(), length);
        }
        this.size -= length * (type == int[].class ? 4 : 1);
        return queue.poll();
    }
}
