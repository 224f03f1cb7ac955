package unnamed;

import android.net.Uri;

public final class UriEntry
{
    public final boolean a;
    public final Uri b;

    public UriEntry(final Uri uri, final boolean persisted) {
        this.b = uri;
        this.a = persisted;
    }

    public UriEntry(final String uri, final boolean persisted) {
        this(Uri.parse(uri), persisted);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof UriEntry && this.b.equals(((UriEntry) o).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        return (this.a ? "1" : "0") + this.b;
    }
}
