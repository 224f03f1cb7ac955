package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens file, content and android.resource Uris through the ContentResolver: kind 0 as a stream,
 * 1 as a ParcelFileDescriptor, 2 as an AssetFileDescriptor.
 */
public final class pt0 implements iv0 {
    public final Context context;
    public final int kind;

    public pt0(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public final Object open(Object model) throws IOException {
        ContentResolver resolver = this.context.getContentResolver();
        Uri uri = (Uri) model;
        Object data;
        switch (this.kind) {
            case 1:
                data = resolver.openFileDescriptor(uri, "r");
                break;
            case 2:
                data = resolver.openAssetFileDescriptor(uri, "r");
                break;
            default:
                data = resolver.openInputStream(uri);
                break;
        }
        if (data == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return data;
    }
}
