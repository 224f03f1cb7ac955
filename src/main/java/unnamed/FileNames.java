/*
 * Delegates to FileHelper.getFileName to get the name part of a URI.
 */
package unnamed;

import android.net.Uri;

public final class FileNames
{
    public static String of(final Uri uri) {
        return FileHelper.getFileName(uri);
    }
}
