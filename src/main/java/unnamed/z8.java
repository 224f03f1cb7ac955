package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

/**
 * With a UriPrefsStore as source: opens resource ids, as a stream (mode 3), an
 * AssetFileDescriptor (4) or a drawable (5). With a loader as source: turns android.resource Uris
 * into resource ids and opens them through that loader.
 */
public final class z8 implements iv0 {
    public final Context context;
    public final Object source;

    public z8(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    /** android.resource://package/id or android.resource://package/type/name; 0 when unknown. */
    public static int resourceId(Context context, Uri uri) {
        List segments = uri.getPathSegments();
        try {
            if (segments.size() == 1) {
                return Integer.parseInt((String) segments.get(0));
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        if (segments.size() == 2) {
            return context.getResources().getIdentifier((String) segments.get(1), (String) segments.get(0), uri.getAuthority());
        }
        return 0;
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
            return ((iv0) this.source).open(Integer.valueOf(resourceId(this.context, (Uri) model)));
        }
        int id = (Integer) model;
        Resources resources = this.context.getResources();
        try {
            switch (((UriPrefsStore) this.source).mode) {
                case 4:
                    return resources.openRawResourceFd(id);
                case 5:
                    return this.context.getDrawable(id);
                default:
                    return resources.openRawResource(id);
            }
        } catch (Resources.NotFoundException e) {
            throw new IOException("No resource " + id, e);
        }
    }
}
