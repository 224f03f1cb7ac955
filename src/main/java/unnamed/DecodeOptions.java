package unnamed;

import android.graphics.Bitmap;

/**
 * What the decoders read: the pixel format of decoded bitmaps.
 */
public class DecodeOptions {
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
}
