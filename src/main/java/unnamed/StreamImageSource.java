/*
 * Decodes a bitmap from a markable stream, using a 16 KiB buffer borrowed from the pool as decoder
 * scratch space.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.List;

public final class StreamImageSource {
    public static final int MARK_LIMIT = 5 * 1024 * 1024;
    public final MarkStream stream;
    public final List parsers;
    public final BytePool bytePool;

    public StreamImageSource(MarkStream stream, List parsers, BytePool bytePool) {
        this.stream = stream;
        this.parsers = parsers;
        this.bytePool = bytePool;
    }

    public final Bitmap decode(BitmapFactory.Options options) throws IOException {
        byte[] temp = (byte[]) this.bytePool.get(byte[].class, 16 * 1024);
        options.inTempStorage = temp;
        try {
            if (!options.inJustDecodeBounds) {
                return BitmapFactory.decodeStream(this.stream, null, options);
            }
            // A bounds-only pass reads the header, then reset rewinds the stream so a full decode
            // can follow. This works only if no more than MARK_LIMIT (5 MiB) is read.
            this.stream.mark(MARK_LIMIT);
            BitmapFactory.decodeStream(this.stream, null, options);
            this.stream.reset();
            // Rejects mime types not in parsers; by then the stream is already rewound.
            if (!this.parsers.contains(options.outMimeType)) {
                throw new IOException("Unsupported image type " + options.outMimeType);
            }
            return null;
        } finally {
            // Runs even on failure, so options never keeps a buffer the pool may hand out again.
            options.inTempStorage = null;
            this.bytePool.put(temp);
        }
    }
}
