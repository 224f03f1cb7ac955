/*
 * Decodes a Uri into a drawable resource: ResourceIdLoader turns the Uri into a resource id, the
 * registry opens that id as a Drawable, and the result is wrapped in a DrawableResource.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class UriDecoder {
    public final Context context;
    public final ModelRegistry registry;

    public UriDecoder(Context context, ModelRegistry registry) {
        this.context = context;
        this.registry = registry;
    }

    public final DecodedResource decodeUri(Uri uri, DecodeOptions options) throws IOException {
        return new DrawableResource((Drawable) this.registry.open(ResourceIdLoader.resourceId(this.context, uri), Drawable.class), 1);
    }
}
