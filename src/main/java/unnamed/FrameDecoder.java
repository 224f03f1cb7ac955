/*
 * Sets up buffers for a frame of the given size. Each buffer is drawn from the provider's BytePool
 * when provider.second holds one, and allocated as a plain array otherwise.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for a GIF frame decoder: holds the data and the buffers a decoder of that size borrows
 * from the provider's byte pool (when it has one); it decodes no frames.
 */
public final class FrameDecoder {
    public final Holder provider;
    public Object header;
    public ByteBuffer rawData;
    public byte[] block;
    public int[] pixels;
    public byte[] workBuffer;
    public Bitmap previousImage;
    public Object currentFrame;

    public FrameDecoder(Holder provider, ByteBuffer data, int width, int height) {
        BytePool pool = (BytePool) provider.second;
        this.provider = provider;
        this.header = new int[]{width, height};
        this.rawData = data;
        this.block = (byte[]) (pool != null ? pool.get(byte[].class, 256) : new byte[256]);
        // One int per pixel; for example, 100 by 50 gives 5000. A product past int range wraps
        // around, and without a pool a negative size throws NegativeArraySizeException.
        this.pixels = (int[]) (pool != null ? pool.get(int[].class, width * height) : new int[width * height]);
        this.workBuffer = (byte[]) (pool != null ? pool.get(byte[].class, 4096) : new byte[4096]);
    }
}
