package unnamed;

import android.net.Uri;

public final class me0
{
    /** The folder's name: the last part of the uri's last segment (a tree id "primary:DCIM/Vault" gives "Vault"). */
    public static String u(final Uri uri) {
        final String segment = uri.getLastPathSegment();
        return segment.substring(Math.max(segment.lastIndexOf('/'), segment.lastIndexOf(':')) + 1);
    }
}
