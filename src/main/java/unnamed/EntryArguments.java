package unnamed;

import android.os.Bundle;

public final class EntryArguments
{
    public final Bundle b;

    public EntryArguments(final Bundle b) {
        this.b = b;
    }

    public Bundle a() {
        return this.b == null ? null : new Bundle(this.b);
    }
}
