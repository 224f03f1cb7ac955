package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Draws the current frame of its FrameLoader (the first frame until one is shown). Drawables made
 * from its constant state share the loader.
 */
public final class AnimatedDrawable extends Drawable implements Animatable {
    public final State state;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean running;
    public boolean recycled;

    public AnimatedDrawable(FrameLoader loader) {
        this.state = new State(loader);
    }

    @Override
    public final void start() {
        FrameLoader loader = (FrameLoader) this.state.frameLoader;
        if (this.recycled || this.running) {
            return;
        }
        this.running = true;
        loader.callbacks.add(this);
        try {
            loader.start();
        } catch (IOException e) {
            this.stop();
        }
        this.invalidateSelf();
    }

    @Override
    public final void stop() {
        FrameLoader loader = (FrameLoader) this.state.frameLoader;
        this.running = false;
        loader.callbacks.remove(this);
        if (loader.callbacks.isEmpty()) {
            loader.running = false;
        }
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final void draw(Canvas canvas) {
        FrameLoader loader = (FrameLoader) this.state.frameLoader;
        if (this.recycled) {
            return;
        }
        Bitmap frame = loader.current != null && loader.current.resource != null ? (Bitmap) loader.current.resource.get() : loader.firstFrame;
        if (frame != null) {
            canvas.drawBitmap(frame, null, this.getBounds(), this.paint);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return ((FrameLoader) this.state.frameLoader).decoder.width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return ((FrameLoader) this.state.frameLoader).decoder.height;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return this.state;
    }

    public static final class State extends ConstantState {
        public final Object frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public final Drawable newDrawable() {
            return new AnimatedDrawable((FrameLoader) this.frameLoader);
        }

        @Override
        public final int getChangingConfigurations() {
            return 0;
        }
    }
}
