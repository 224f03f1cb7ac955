/*
 * Opens Uris with file, content or android.resource schemes through the ContentResolver. The kind
 * fixed at construction picks which handle type open returns.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public final class ContentUriLoader implements ModelLoader {
    public final Context context;
    public final int kind;

    public ContentUriLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        // A Uri without a scheme gives null, which the list doesn't contain, so such a Uri is not
        // handled.
        return model instanceof Uri && java.util.Arrays.asList("file", "content", "android.resource").contains(((Uri) model).getScheme());
    }

    @Override
    public final Object open(Object model) throws IOException {
        ContentResolver resolver = this.context.getContentResolver();
        // Kind 1 returns a ParcelFileDescriptor, kind 2 an AssetFileDescriptor and any other value
        // an InputStream, all opened read-only; a missing target surfaces as an IOException.
        switch (this.kind) {
            case 1:
                return resolver.openFileDescriptor((Uri) model, "r");
            case 2:
                return resolver.openAssetFileDescriptor((Uri) model, "r");
            default:
                return resolver.openInputStream((Uri) model);
        }
    }
}
