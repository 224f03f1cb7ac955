package unnamed;

import android.net.Uri;

/**
 * What a data source is asked to read.
 */
public final class cs {
    public final Uri uri;

    public cs(final Uri uri) {
        this.uri = uri;
    }
}
