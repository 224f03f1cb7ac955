/*
 * Pairs a Uri with a persisted flag, where equality and hashing rest on the Uri alone.
 */
package unnamed;

import android.net.Uri;

public final class UriEntry
{
    public final boolean persisted;
    public final Uri uri;

    public UriEntry(final Uri uri, final boolean persisted) {
        this.uri = uri;
        this.persisted = persisted;
    }

    public UriEntry(final String uri, final boolean persisted) {
        this(Uri.parse(uri), persisted);
    }

    /**
     * Because the flag is ignored, two entries for one Uri are equal whatever their flags, and
     * they share a hash code.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof UriEntry && this.uri.equals(((UriEntry) o).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    /**
     * The flag becomes a leading 1 or 0, so a persisted entry for a/b prints as 1a/b.
     */
    @Override
    public final String toString() {
        return (this.persisted ? "1" : "0") + this.uri;
    }
}
