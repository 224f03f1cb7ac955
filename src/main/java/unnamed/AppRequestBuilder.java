/*
 * Passes its four constructor arguments to RequestBuilderBase unchanged and adds nothing else.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class AppRequestBuilder extends RequestBuilderBase {
    public AppRequestBuilder(Glide glide, RequestManagerBase requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
