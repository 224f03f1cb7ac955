package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows an animated image's frames one at a time through FrameTargets: next is loading, current is
 * shown (cleared through the request controller when replaced), pending waits while stopped.
 * Drawables that show the frames are in callbacks.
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

    public FrameLoader(RequestController requestManager, FrameDecoder decoder, BitmapCache bitmapPool) throws IOException {
        this.requestManager = requestManager;
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
        this.firstFrame = decoder.nextFrame();
        this.firstFrameSize = this.firstFrame.getAllocationByteCount();
    }

    public final void loadNext() throws IOException {
        if (this.cleared) {
            return;
        }
        this.next = new FrameTarget(null);
        this.next.resource = new BitmapResult(this.decoder.nextFrame(), this.bitmapPool);
        if (!this.running) {
            this.pending = this.next;
            this.next = null;
            return;
        }
        FrameTarget previous = this.current;
        this.current = this.next;
        this.next = null;
        if (previous != null) {
            this.requestManager.clear(previous);
        }
        for (Object drawable : this.callbacks) {
            ((AnimatedDrawable) drawable).invalidateSelf();
        }
    }
}
