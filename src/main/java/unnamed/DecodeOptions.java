/*
 * Decode options defaulting to ARGB_8888 bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

public class DecodeOptions {
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
}
