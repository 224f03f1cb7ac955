/*
 * Groups the two objects that bitmap decoding reports back to: a buffered stream adjusted after
 * the size pass and a catching stream checked after the full decode.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class Holder {
    public final int kind;
    public final Object first;
    public final Object second;

    public Holder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onBoundsRead() {
        ((BufferedStream) this.first).fixMarkLimit();
    }

    public final void onDecodeComplete(BitmapCache pool, Bitmap bitmap) throws IOException {
        // An exception recorded by the stream wins over the decode result; any bitmap already
        // produced is returned to the pool before rethrowing so it is not lost.
        IOException exception = ((CatchingStream) this.second).exception;
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw exception;
        }
    }
}
