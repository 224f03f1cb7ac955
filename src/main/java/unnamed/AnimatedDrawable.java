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
 * Draws its FrameLoader's current frame (the first until one is shown); drawables made from its
 * constant state share the loader.
 */
public final class AnimatedDrawable extends Drawable implements Animatable {
    public final State state;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean recycled;

    public AnimatedDrawable(FrameLoader loader) {
        this.state = new State(loader);
    }

    public final FrameLoader loader() {
        return (FrameLoader) this.state.frameLoader;
    }

    @Override
    public final void start() {
        FrameLoader loader = this.loader();
        if (!this.recycled && !loader.callbacks.contains(this)) {
            loader.callbacks.add(this);
            loader.running = true;
            try {
                loader.loadNext();
            } catch (IOException e) {
                this.stop();
            }
        }
    }

    @Override
    public final void stop() {
        FrameLoader loader = this.loader();
        loader.callbacks.remove(this);
        loader.running = !loader.callbacks.isEmpty();
    }

    @Override
    public final boolean isRunning() {
        return this.loader().callbacks.contains(this);
    }

    @Override
    public final void draw(Canvas canvas) {
        FrameLoader loader = this.loader();
        Bitmap frame = loader.current != null ? (Bitmap) loader.current.resource.get() : loader.firstFrame;
        if (!this.recycled && frame != null) {
            canvas.drawBitmap(frame, null, this.getBounds(), this.paint);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.loader().decoder.width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.loader().decoder.height;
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
        return PixelFormat.TRANSLUCENT;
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
