package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Pool of mutable bitmaps for reuse, up to maxSize bytes; the oldest go first when it is full.
 */
public final class BitmapCache {
    public final long maxSize;
    public long size;
    public final ArrayDeque bitmaps = new ArrayDeque();

    public BitmapCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized void put(Bitmap bitmap) {
        int bytes = bitmap.getAllocationByteCount();
        if (bitmap.isRecycled() || !bitmap.isMutable() || bytes > this.maxSize || this.bitmaps.contains(bitmap)) {
            return;
        }
        this.bitmaps.addLast(bitmap);
        this.size += bytes;
        while (this.size > this.maxSize) {
            Bitmap oldest = (Bitmap) this.bitmaps.removeFirst();
            this.size -= oldest.getAllocationByteCount();
            oldest.recycle();
        }
    }

    /** A pooled bitmap of this size and config, cleared, or a new one. */
    public final synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        Iterator it = this.bitmaps.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = (Bitmap) it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                it.remove();
                this.size -= bitmap.getAllocationByteCount();
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }
}
