package unnamed;

import android.net.Uri;

public final class me0
{
    public static String u(final Uri uri) {
        return FileHelper.getFileName(uri);
    }
}
