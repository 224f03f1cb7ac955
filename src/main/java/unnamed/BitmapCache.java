/*
 * Bounded, synchronized pool of mutable bitmaps. put keeps up to max entries in insertion order
 * and recycles the oldest on overflow. get hands out an exact size and config match, or allocates
 * a new bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class BitmapCache {
    public final int max;
    public final ArrayDeque bitmaps = new ArrayDeque();

    public BitmapCache(int max) {
        this.max = max;
    }

    public final synchronized void put(Bitmap bitmap) {
        // Recycled or immutable bitmaps can't be reused, and the contains check stops one bitmap
        // being pooled twice.
        if (!bitmap.isRecycled() && bitmap.isMutable() && !this.bitmaps.contains(bitmap)) {
            this.bitmaps.addLast(bitmap);
            // With max 2, a third put evicts and recycles the first bitmap; with max 0 each put
            // recycles the bitmap it was given.
            if (this.bitmaps.size() > this.max) {
                ((Bitmap) this.bitmaps.removeFirst()).recycle();
            }
        }
    }

    public final synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (Iterator it = this.bitmaps.iterator(); it.hasNext(); ) {
            Bitmap bitmap = (Bitmap) it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                it.remove();
                // A reused bitmap is cleared to fully transparent, so old pixels never leak into
                // the new image.
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }
}
