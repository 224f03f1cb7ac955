package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Loads the frames of an animated image one at a time into FrameTargets: next is loading, current
 * is shown, pending waits while stopped. Drawables that show the frames are in callbacks.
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

    public final void start() throws IOException {
        if (this.running || this.cleared) {
            return;
        }
        this.running = true;
        if (this.pending != null) {
            this.next = this.pending;
            this.pending = null;
        } else {
            this.next = new FrameTarget(null);
            this.next.resource = new BitmapResult(this.decoder.nextFrame(), this.bitmapPool);
        }
        this.onFrameReady();
    }

    /** The loaded frame replaces the shown one, whose bitmap is cleared back to the pool. */
    public final void onFrameReady() {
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
        for (int i = 0; i < this.callbacks.size(); i++) {
            ((AnimatedDrawable) this.callbacks.get(i)).invalidateSelf();
        }
    }
}
