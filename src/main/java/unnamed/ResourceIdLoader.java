/*
 * Opens Android resources by id along one of two routes chosen by source. With a UriPrefsStore it
 * accepts Integer ids and opens them itself in a form picked by the store's mode. Otherwise it
 * accepts android.resource Uris, resolves each to an id and hands the id to the wrapped
 * ModelLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

public final class ResourceIdLoader implements ModelLoader {
    public final Context context;
    public final Object source;

    public ResourceIdLoader(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    /**
     * Two path segments are read as type then name and looked up in the package named by the
     * authority; a single all-digit segment is the id itself, so /123 gives 123; anything else
     * gives 0.
     */
    public static int resourceId(Context context, Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 2) {
            // getIdentifier returns 0 when nothing matches, which handles treats as not supported.
            return context.getResources().getIdentifier(path.get(1), path.get(0), uri.getAuthority());
        }
        // Digits too large for an int make parseInt throw NumberFormatException.
        return path.size() == 1 && path.get(0).matches("\\d+") ? Integer.parseInt(path.get(0)) : 0;
    }

    @Override
    public final boolean handles(Object model) {
        if (this.source instanceof UriPrefsStore) {
            return model instanceof Integer;
        }
        return model instanceof Uri && "android.resource".equals(((Uri) model).getScheme()) && resourceId(this.context, (Uri) model) != 0;
    }

    @Override
    public final Object open(Object model) throws IOException {
        if (!(this.source instanceof UriPrefsStore)) {
            // Passes a boxed Integer to the wrapped loader, so that loader must accept Integer
            // models.
            return ((ModelLoader) this.source).open(resourceId(this.context, (Uri) model));
        }
        int id = (Integer) model;
        try {
            switch (((UriPrefsStore) this.source).mode) {
                // Mode 4 yields a file descriptor, mode 5 a Drawable, and any other mode an
                // InputStream.
                case 4:
                    return this.context.getResources().openRawResourceFd(id);
                case 5:
                    return this.context.getDrawable(id);
                default:
                    return this.context.getResources().openRawResource(id);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource surfaces as IOException, the same failure type other loads use.
            throw new IOException(e);
        }
    }
}
