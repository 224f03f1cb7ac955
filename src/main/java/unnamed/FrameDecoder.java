package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;

/**
 * Stand-in for a GIF frame decoder: it reads the screen size from the GIF header and borrows its
 * buffers from the provider's pools, but every frame it gives is the first image of the data.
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
    public int frameCount;

    public FrameDecoder(Holder provider, ByteBuffer data) throws IOException {
        this.provider = provider;
        if (data.limit() < 13 || data.get(0) != 'G' || data.get(1) != 'I' || data.get(2) != 'F') {
            throw new IOException("Not a GIF");
        }
        this.width = (data.get(6) & 0xff) | (data.get(7) & 0xff) << 8;
        this.height = (data.get(8) & 0xff) | (data.get(9) & 0xff) << 8;
        this.header = data.duplicate().limit(13);
        this.rawData = data;
        this.block = (byte[]) this.buffer(byte[].class, 256);
        this.pixels = (int[]) this.buffer(int[].class, this.width * this.height);
        this.workBuffer = (byte[]) this.buffer(byte[].class, 16 * 1024);
    }

    /** From the provider's byte pool when it has one. */
    public final Object buffer(Class type, int length) {
        BytePool pool = (BytePool) this.provider.second;
        return pool != null ? pool.get(type, length) : Array.newInstance(type.getComponentType(), length);
    }

    /** The next frame in a bitmap from the provider's bitmap pool. */
    public final Bitmap nextFrame() throws IOException {
        Bitmap image = BitmapFactory.decodeByteArray(this.rawData.array(), 0, this.rawData.limit());
        if (image == null) {
            throw new IOException("Cannot decode frame " + this.frameCount);
        }
        Bitmap frame = ((BitmapCache) this.provider.first).get(this.width, this.height, Bitmap.Config.ARGB_8888);
        new Canvas(frame).drawBitmap(image, 0.0f, 0.0f, null);
        image.recycle();
        this.currentFrame = Integer.valueOf(this.frameCount++);
        return frame;
    }
}
