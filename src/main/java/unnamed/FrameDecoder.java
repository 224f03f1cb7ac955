package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stand-in for a GIF frame decoder: reads the screen size from the header and borrows its buffers
 * from the provider's byte pool (when it has one), but each frame it gives is the data's first image.
 */
public final class FrameDecoder {
    public final Holder provider;
    public final int width;
    public final int height;
    public Object header;
    public ByteBuffer rawData;
    public byte[] block;
    public int[] pixels;
    public byte[] workBuffer;
    public Bitmap previousImage;
    public Object currentFrame;

    public FrameDecoder(Holder provider, ByteBuffer data) throws IOException {
        this.provider = provider;
        if (data.limit() < 13 || data.get(0) != 'G' || data.get(1) != 'I' || data.get(2) != 'F') {
            throw new IOException("Not a GIF");
        }
        this.width = (data.get(6) & 0xff) | (data.get(7) & 0xff) << 8;
        this.height = (data.get(8) & 0xff) | (data.get(9) & 0xff) << 8;
        this.header = new int[]{this.width, this.height};
        this.rawData = data;
        BytePool pool = (BytePool) provider.second;
        this.block = (byte[]) (pool != null ? pool.get(byte[].class, 256) : new byte[256]);
        this.pixels = (int[]) (pool != null ? pool.get(int[].class, this.width * this.height) : new int[this.width * this.height]);
        this.workBuffer = (byte[]) (pool != null ? pool.get(byte[].class, 4096) : new byte[4096]);
    }

    /** The next frame, in a bitmap from the provider's bitmap pool. */
    public final Bitmap nextFrame() throws IOException {
        Bitmap image = BitmapFactory.decodeByteArray(this.rawData.array(), 0, this.rawData.limit());
        if (image == null) {
            throw new IOException("Cannot decode the frame");
        }
        Bitmap frame = ((BitmapCache) this.provider.first).get(this.width, this.height, Bitmap.Config.ARGB_8888);
        new Canvas(frame).drawBitmap(image, 0.0f, 0.0f, null);
        this.currentFrame = frame;
        return frame;
    }
}
