/*
 * Creates request builders for a chosen resource class and keeps the options each new builder
 * starts from; clear passes straight through to the target.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

public class RequestManagerBase implements RequestController {
    public final Glide glide;
    public final LifecycleSource lifecycle;
    public final RequestTreeNode treeNode;
    public final Context context;
    public RequestOptionsBase requestOptions;

    public RequestManagerBase(Glide glide, LifecycleSource lifecycle, RequestTreeNode treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
        // Starts from Glide's default options; applyRequestOptions replaces the reference and does
        // not merge.
        this.applyRequestOptions(glide.defaultOptions);
    }

    /**
     * Each call makes a new builder, which copies the options current at that moment.
     */
    public RequestBuilderBase as(Class resourceClass) {
        return new RequestBuilderBase(this.glide, this, resourceClass, this.context);
    }

    public RequestBuilderBase asBitmap() {
        return this.as(Bitmap.class);
    }

    public RequestBuilderBase asDrawable() {
        return this.as(Drawable.class);
    }

    public RequestBuilderBase asGif() {
        return this.as(AnimatedDrawable.class);
    }

    public RequestBuilderBase loadUri(Uri uri) {
        // Loading a Uri here always goes through the Drawable path; call asBitmap or asGif first
        // for other types.
        return this.asDrawable().loadUri(uri);
    }

    public void applyRequestOptions(RequestOptionsBase options) {
        this.requestOptions = options;
    }

    @Override
    public final void clear(FrameTarget target) {
        target.clear();
    }
}
