/*
 * Wraps a Drawable as a decoded resource whose behaviour depends on Resource_field. Value 0 treats
 * the drawable as an AnimatedDrawable backed by a FrameLoader, and any other value treats it as a
 * plain drawable. prepare warms the bitmap drawn first, getSize estimates memory in bytes, and get
 * hands out a drawable built from the wrapped one's constant state. recycle does work only for
 * value 0, where it stops the animation and hands the loader's and decoder's bitmaps and buffers
 * back to their pools.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements DecodedResource, Preparable {

    public final int Resource_field;

    public final Drawable drawable;

    /**
     * Resource_field is stored before the drawable goes through Guard.requireNonNull, and the
     * drawable field is assigned only after that check.
     */
    public DrawableResource(final Drawable drawable, final int resource_field) {
        this.Resource_field = resource_field;
        Guard.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void noOp() {}

    @Override
    public void prepare() {
        // Value 0 casts without checking, so the drawable must be an AnimatedDrawable whose
        // frameLoader is a FrameLoader with a first frame. The default branch tests the type and
        // does nothing for other drawables.
        switch (this.Resource_field) {
            default: {
                final Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
                    return;
                }
                if (drawable instanceof AnimatedDrawable) {
                    ((FrameLoader)((AnimatedDrawable)drawable).state.frameLoader).firstFrame.prepareToDraw();
                }
                return;
            }
            case 0: {
                ((FrameLoader)((AnimatedDrawable)this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            }
        }
    }

    @Override
    public final void recycle() {
        switch (this.Resource_field) {
            default: {
                return;
            }
            case 0: {
                // Teardown runs in this order: stop and flag the drawable, release the loader's
                // first frame and its three frame targets, then release the decoder's buffers, and
                // set cleared last.
                final AnimatedDrawable animated = (AnimatedDrawable)this.drawable;
                animated.stop();
                animated.recycled = true;
                final FrameLoader loader = (FrameLoader)animated.state.frameLoader;
                final RequestController requestManager = loader.requestManager;
                loader.callbacks.clear();
                final Bitmap firstFrame = loader.firstFrame;
                if (firstFrame != null) {
                    loader.bitmapPool.put(firstFrame);
                    loader.firstFrame = null;
                }
                loader.running = false;
                // Each of current, next and pending is cleared through the loader's requestManager
                // and then set to null. A null target is skipped.
                final FrameTarget current = loader.current;
                if (current != null) {
                    requestManager.clear(current);
                    loader.current = null;
                }
                final FrameTarget next = loader.next;
                if (next != null) {
                    requestManager.clear(next);
                    loader.next = null;
                }
                final FrameTarget pending = loader.pending;
                if (pending != null) {
                    requestManager.clear(pending);
                    loader.pending = null;
                }
                final FrameDecoder decoder = loader.decoder;
                final Holder provider = decoder.provider;
                decoder.header = null;
                // block, pixels and workBuffer go back to the BytePool in provider.second only
                // when both the buffer and the pool exist. previousImage goes to the BitmapCache
                // in provider.first.
                final byte[] block = decoder.block;
                if (block != null) {
                    final BytePool pool = (BytePool)provider.second;
                    if (pool != null) {
                        pool.put(block);
                    }
                }
                final int[] pixels = decoder.pixels;
                if (pixels != null) {
                    final BytePool pool2 = (BytePool)provider.second;
                    if (pool2 != null) {
                        pool2.put(pixels);
                    }
                }
                final Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapCache)provider.first).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.currentFrame = null;
                final byte[] workBuffer = decoder.workBuffer;
                if (workBuffer != null) {
                    final BytePool pool3 = (BytePool)provider.second;
                    if (pool3 != null) {
                        pool3.put(workBuffer);
                    }
                }
                loader.cleared = true;
                return;
            }
        }
    }

    @Override
    public final int getSize() {
        switch (this.Resource_field) {
            default: {
                // Four bytes per intrinsic pixel, with a floor of 1. A 100 by 50 drawable gives
                // 20000, and a size of -1 by 10 gives -40, which becomes 1.
                final Drawable drawable = this.drawable;
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            }
            case 0: {
                final FrameLoader loader = (FrameLoader)((AnimatedDrawable)this.drawable).state.frameLoader;
                final FrameDecoder decoder = loader.decoder;
                // Sums the decoder's pixel array at four bytes per int, the readable bytes of
                // rawData, the block buffer and firstFrameSize. For example, 1000 pixels, a
                // 300-byte limit, a 256-byte block and a 4000-byte first frame give 8556.
                return decoder.pixels.length * 4 + decoder.rawData.limit() + decoder.block.length + loader.firstFrameSize;
            }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.Resource_field) {
            default: {
                return this.drawable.getClass();
            }
            case 0: {
                return AnimatedDrawable.class;
            }
        }
    }

    @Override
    public final Object get() {
        // A drawable with a constant state is copied through newDrawable, so each call yields a
        // new instance. Without one, the wrapped drawable itself is returned and shared.
        final Drawable drawable = this.drawable;
        final Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }
}
