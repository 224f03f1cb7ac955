/*
 * Image request builder: it starts from the manager's options, collects a model and an optional
 * listener, then into loads through Glide and puts the result into an ImageView. A listener that
 * returns true takes over a failure or a ready resource, and the builder's default view update is
 * skipped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RequestBuilderBase extends RequestOptionsBase {
    public final Glide glide;
    public final RequestManagerBase requestManager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public LoadListener listener;
    public int width = -1;
    public int height = -1;

    public RequestBuilderBase(Glide glide, RequestManagerBase requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
        // Option values are copied now, so later changes to the manager's options do not reach a
        // builder that already exists.
        this.apply(requestManager.requestOptions);
    }

    public RequestBuilderBase loadUri(Uri uri) {
        this.model = uri;
        return this;
    }

    @Override
    public RequestBuilderBase apply(RequestOptionsBase options) {
        super.apply(options);
        return this;
    }

    public RequestBuilderBase listener(LoadListener listener) {
        this.listener = listener;
        return this;
    }

    public FrameTarget into(ImageView view) {
        FrameTarget target = FrameTarget.of(view);
        // Clears whatever the target held from an earlier request before it is reused for this
        // one.
        this.requestManager.clear(target);
        // A view that has not been laid out reports size 0, which becomes -1 here.
        this.width = view.getWidth() > 0 ? view.getWidth() : -1;
        this.height = view.getHeight() > 0 ? view.getHeight() : -1;
        try {
            if (this.model == null) {
                // A missing model takes the same failure path as a load error, so the listener
                // sees it too.
                throw new java.io.IOException("Received null model");
            }
            // The resource is read from target right after this call, still inside into.
            target.resource = this.glide.load(this);
        } catch (Exception e) {
            // When the listener returns true from onLoadFailed the view keeps its current image;
            // otherwise the image is cleared.
            if (this.listener == null || !this.listener.onLoadFailed(e, this.model)) {
                view.setImageDrawable(null);
            }
            return target;
        }
        Object value = target.resource.get();
        // Bitmaps are set directly; any other value is cast to Drawable, so a result of another
        // type throws ClassCastException.
        if (this.listener == null || !this.listener.onResourceReady(value, this.model)) {
            if (value instanceof Bitmap) {
                view.setImageBitmap((Bitmap) value);
            } else {
                view.setImageDrawable((Drawable) value);
            }
            // Animated results are started only after being placed in the view, and only when the
            // listener did not handle them.
            if (value instanceof AnimatedDrawable) {
                ((AnimatedDrawable) value).start();
            }
        }
        return target;
    }

    /**
     * Both methods return true to take over handling and skip the builder's default view update.
     */
    public interface LoadListener {
        boolean onLoadFailed(Exception e, Object model);

        boolean onResourceReady(Object resource, Object model);
    }
}
