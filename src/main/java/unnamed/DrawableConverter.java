/*
 * Makes a BitmapResult from a Drawable. A BitmapDrawable's own bitmap is returned without a pool;
 * any other drawable is drawn into a bitmap taken from the pool and returned together with that
 * pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableConverter {
    public static BitmapResult convert(BitmapCache pool, Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapResult(((BitmapDrawable) drawable).getBitmap(), null);
        }
        // Positive requested sizes override intrinsic ones. For example, width 0 with an intrinsic
        // width of 48 gives 48, and an intrinsic -1 with no requested size returns null.
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new BitmapResult(bitmap, pool);
    }
}
