/*
 * Describes one gallery entry: its uri, stored name, type and name version, plus mutable details
 * such as size, thumbnail, note, folder contents and a text preview.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class GalleryFile
{
    public final Uri uri;
    public final String name;
    public final int type;
    public final int version;
    public final boolean isDirectory;
    public boolean isPlaceholder;
    public long size;
    public int orientation;
    public Uri thumbnailUri;
    public Uri noteUri;
    public int fileCount;
    public GalleryFile firstFile;
    /**
     * Volatile because the preview can be written by a loader thread while the UI thread reads it
     * during binding.
     */
    public volatile String textPreview;
    public final AtomicInteger loadState = new AtomicInteger();

    public GalleryFile(final Uri uri, final String name, final int type, final int version) {
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.version = version;
        // Type 0 is the only type treated as a directory.
        this.isDirectory = type == 0;
    }

    public final String getDisplayName() {
        if (this.version == 1) {
            // Version 1 keeps the text after the first '-'; for example "abc-photo.jpg" gives
            // "photo.jpg", and a name without '-' is returned whole because indexOf yields -1.
            return this.name.substring(this.name.indexOf('-') + 1);
        }
        // Version 2 and above drop the last 7 characters, so such names must be at least 7
        // characters long; version 0 or less returns the name unchanged.
        return this.version >= 2 ? this.name.substring(0, this.name.length() - 7) : this.name;
    }

    public final String getTitle() {
        return this.name;
    }

    public final boolean usesAltIcon() {
        return this.type == 3;
    }

    public final boolean showsBadge() {
        return this.noteUri != null;
    }
}
