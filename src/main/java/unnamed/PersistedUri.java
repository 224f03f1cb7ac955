/*
 * Wraps a Uri as a GalleryFile; the one-argument form takes its name from FileHelper and sets type
 * and version to zero.
 */
package unnamed;

import android.net.Uri;

public final class PersistedUri extends GalleryFile
{
    public PersistedUri(final Uri uri) {
        super(uri, FileHelper.getFileName(uri), 0, 0);
    }

    public PersistedUri(final Uri uri, final String name, final int type, final int version) {
        super(uri, name, type, version);
    }
}
