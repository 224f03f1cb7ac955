/*
 * Draws one bitmap, the FrameLoader's firstFrame, scaled into its bounds with filtered painting,
 * and applies alpha and color filter through its Paint. The running flag lives on the FrameLoader,
 * so every drawable sharing that loader reports the same state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for an animated GIF drawable: shows its FrameLoader's first frame; start and stop only
 * mark the loader running. Drawables made from its constant state share the loader.
 */
public final class AnimatedDrawable extends Drawable implements Animatable {
    public final State state;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Once set, draw paints nothing and start leaves the loader stopped.
     */
    public boolean recycled;

    public AnimatedDrawable(FrameLoader loader) {
        this.state = new State(loader);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (!this.recycled) {
            // A null source rect draws the whole bitmap.
            canvas.drawBitmap(((FrameLoader) this.state.frameLoader).firstFrame, null, this.getBounds(), this.paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.paint.setColorFilter(filter);
    }

    @Override
    public final int getOpacity() {
        // Always translucent, whatever the bitmap or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void start() {
        ((FrameLoader) this.state.frameLoader).running = !this.recycled;
    }

    @Override
    public final void stop() {
        ((FrameLoader) this.state.frameLoader).running = false;
    }

    @Override
    public final boolean isRunning() {
        return ((FrameLoader) this.state.frameLoader).running;
    }

    @Override
    public final ConstantState getConstantState() {
        return this.state;
    }

    public static final class State extends ConstantState {
        /**
         * Held as Object and cast to FrameLoader on each use.
         */
        public final Object frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public final Drawable newDrawable() {
            // Each new drawable shares this loader but gets its own Paint, with recycled false.
            return new AnimatedDrawable((FrameLoader) this.frameLoader);
        }

        @Override
        public final int getChangingConfigurations() {
            return 0;
        }
    }
}
