/*
 * Routes every typed builder through as(), which builds an AppRequestBuilder, and narrows the
 * inherited builder methods by casting their results. The casts in asBitmap, asGif and loadUri
 * succeed only while the base methods create their builders through as().
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

/**
 * Request manager that creates {@link AppRequestBuilder}s and wraps plain
 * request options in {@link AppRequestOptions}.
 */
public final class GlideRequestManager extends RequestManagerBase {
    public GlideRequestManager(Glide glide, LifecycleSource lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilderBase as(Class class1) {
        return new AppRequestBuilder(this.glide, this, class1, this.context);
    }

    @Override
    public final RequestBuilderBase asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilderBase asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilderBase asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilderBase loadUri(Uri uri) {
        return (AppRequestBuilder) super.loadUri(uri);
    }

    @Override
    public final void applyRequestOptions(RequestOptionsBase requestOptions) {
        // Options of any other class are applied onto a new AppRequestOptions, so the base class
        // always receives an AppRequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.applyRequestOptions(requestOptions);
        } else {
            super.applyRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }
}
