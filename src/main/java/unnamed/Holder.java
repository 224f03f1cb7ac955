package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * A pair. Kind 28 checks a stream decode: first its BufferedStream, second its CatchingStream.
 * Other kinds hold a frame decoder's pools: first the BitmapCache, second the BytePool or null.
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

    /** Once the bounds are read the mark may not grow, so the buffer keeps its size. */
    public final void onBoundsRead() {
        ((BufferedStream) this.first).fixMarkLimit();
    }

    /** A read error the decoder swallowed fails the decode; its bitmap goes back to the pool. */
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
