package unnamed;

import android.net.Uri;

public final class me0
{
    /** The folder's name, as FileHelper gives it. */
    public static String u(final Uri uri) {
        return FileHelper.getFileName(uri);
    }
}
