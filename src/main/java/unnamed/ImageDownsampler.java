/*
 * Decodes a bitmap from a stream source at the largest power-of-two reduction that still meets the
 * requested size: a bounds-only pass reads the dimensions, then a full decode uses the chosen
 * sample size and config. Holder callbacks run after each pass, and the result is wrapped together
 * with the bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.List;

public final class ImageDownsampler {
    public final List parsers;
    public final BytePool bytePool;
    public final BitmapCache bitmapPool;

    public ImageDownsampler(List parsers, BytePool bytePool, BitmapCache bitmapPool) {
        this.parsers = parsers;
        this.bytePool = bytePool;
        this.bitmapPool = bitmapPool;
    }

    public final BitmapResult decode(StreamImageSource source, int width, int height, DecodeOptions options, Holder callbacks) throws IOException {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the dimensions are filled in and no pixel memory is
        // allocated.
        source.decode(bitmapOptions);
        // Must come after the bounds pass and before the second decode, which rereads the same
        // stream.
        callbacks.onBoundsRead();
        int sourceWidth = bitmapOptions.outWidth;
        int sourceHeight = bitmapOptions.outHeight;
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            throw new IOException("Cannot read the image size");
        }
        int sample = 1;
        // The sample doubles while halving again still meets both targets; 4000x3000 asked for
        // 1000x750 gives 2, then 4, and stops because 4000/8 is below 1000. A zero or negative
        // target keeps the sample at 1.
        while (width > 0 && height > 0 && sourceWidth / (sample * 2) >= width && sourceHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = sample;
        bitmapOptions.inPreferredConfig = options.config;
        // Mutable bitmaps are requested so the result can later be reused from the pool.
        bitmapOptions.inMutable = true;
        Bitmap bitmap = source.decode(bitmapOptions);
        // Called before the null test so a stream failure is reported instead of the generic
        // decode message.
        callbacks.onDecodeComplete(this.bitmapPool, bitmap);
        if (bitmap == null) {
            throw new IOException("Cannot decode the image");
        }
        return new BitmapResult(bitmap, this.bitmapPool);
    }
}
