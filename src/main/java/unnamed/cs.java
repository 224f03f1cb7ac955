package unnamed;

import android.net.Uri;

public final class cs {
    public final Uri uri;

    public cs(final Uri uri) {
        this.uri = uri;
    }
}
