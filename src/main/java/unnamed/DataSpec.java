/*
 * Immutable holder of the Uri a data request targets.
 */
package unnamed;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(final Uri uri) {
        this.uri = uri;
    }
}
