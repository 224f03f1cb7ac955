package unnamed;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A gallery entry: a saved or nested folder (type 0), an encrypted file (1 image, 2 gif, 3 video,
 * 4 text) with its thumbnail and note, or the placeholder cell that opens every file at once.
 * Version 1 names are ".valv.&lt;c&gt;.1-&lt;name&gt;", version 2 names "&lt;name&gt;-&lt;c&gt;.valv".
 */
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
    public volatile String textPreview;
    /** 0 not loaded, 1 loading, 2 loaded: a folder's count and first thumbnail. */
    public final AtomicInteger loadState = new AtomicInteger();

    public GalleryFile(final Uri uri, final String name, final int type, final int version) {
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.version = version;
        this.isDirectory = type == 0;
    }

    public final String getDisplayName() {
        if (this.version == 1) {
            return this.name.substring(this.name.indexOf('-') + 1);
        }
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
