/*
 * Decoded image resource with two modes, selected only by whether resources is null. Built from a
 * bitmap and a pool, it exposes the bitmap itself. Built from resources and an inner resource, it
 * wraps the inner bitmap in a BitmapDrawable and delegates size, recycling and preparation to that
 * inner resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResult implements DecodedResource, Preparable {
    public final Bitmap bitmap;
    public final BitmapCache pool;
    public final Resources resources;
    public final DecodedResource inner;

    public BitmapResult(Bitmap bitmap, BitmapCache pool) {
        this.bitmap = bitmap;
        this.pool = pool;
        this.resources = null;
        this.inner = null;
    }

    public BitmapResult(Resources resources, DecodedResource inner) {
        this.bitmap = null;
        this.pool = null;
        this.resources = resources;
        this.inner = inner;
    }

    @Override
    public final Object get() {
        if (this.resources == null) {
            return this.bitmap;
        }
        // A new drawable is made on each call, and the inner resource must yield a Bitmap or the
        // cast fails.
        return new BitmapDrawable(this.resources, (Bitmap) this.inner.get());
    }

    @Override
    public final Class getResourceClass() {
        return this.resources == null ? Bitmap.class : BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.resources == null ? this.bitmap.getAllocationByteCount() : this.inner.getSize();
    }

    @Override
    public final void recycle() {
        // Drawable mode hands recycling to the inner resource; bitmap mode returns the bitmap to
        // the pool, or does nothing when there is no pool.
        if (this.resources != null) {
            this.inner.recycle();
        } else if (this.pool != null) {
            this.pool.put(this.bitmap);
        }
    }

    @Override
    public final void prepare() {
        // Only an inner resource that is also Preparable gets prepared; any other inner resource
        // is left alone.
        if (this.resources == null) {
            this.bitmap.prepareToDraw();
        } else if (this.inner instanceof Preparable) {
            ((Preparable) this.inner).prepare();
        }
    }
}
