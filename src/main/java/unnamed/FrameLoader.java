/*
 * Keeps the inputs and progress state of an animated image's frame loading: the controller,
 * decoder and bitmap pool it was built with, the first frame with its byte size, a callback list,
 * run and cleared flags, and three frame targets. Only the constructor has logic.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Stand-in for an animated image's frame loader: keeps the first frame and the frame targets
 * (current, next, pending) that its request controller clears; it schedules no frames.
 */
public final class FrameLoader {
    public final RequestController requestManager;
    public final FrameDecoder decoder;
    public final BitmapCache bitmapPool;
    public final ArrayList callbacks = new ArrayList();
    public Bitmap firstFrame;
    public final int firstFrameSize;
    public boolean running;
    public boolean cleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pending;

    public FrameLoader(RequestController requestManager, FrameDecoder decoder, BitmapCache bitmapPool, Bitmap firstFrame) {
        this.requestManager = requestManager;
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
        this.firstFrame = firstFrame;
        // The size is read once here, so assigning a different bitmap to firstFrame later leaves
        // firstFrameSize describing the original frame.
        this.firstFrameSize = firstFrame.getAllocationByteCount();
    }
}
