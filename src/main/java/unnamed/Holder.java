package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * A pair. Kind 28 is the check of a stream decode: first its BufferedStream, second its
 * CatchingStream. Other kinds hold a frame decoder's pools: first the BitmapCache, second the
 * BytePool.
 */
public final class Holder {
    public final int kind;
    public final Object first;
    public final Object second;

    public Holder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** After the bounds pass the mark may not grow any more, so the bytes read stay buffered. */
    public final void onBoundsRead() {
        ((BufferedStream) this.first).fixMarkLimit();
    }

    /** A read error that the bitmap decoder swallowed fails the decode; its bitmap is returned. */
    public final void onDecodeComplete(BitmapCache pool, Bitmap bitmap) throws IOException {
        IOException exception = ((CatchingStream) this.second).exception;
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw exception;
        }
    }
}
