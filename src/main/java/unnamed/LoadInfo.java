/*
 * Immutable holder of a single Uri, fixed at construction.
 */
package unnamed;

import android.net.Uri;

/**
 * Stand-in for what a media load read.
 */
public final class LoadInfo {
    public final Uri uri;

    public LoadInfo(final Uri uri) {
        this.uri = uri;
    }
}
