/*
 * Holds a possibly null Bundle and hands out shallow copies of it, so changes to a copy leave the
 * held Bundle untouched.
 */
package unnamed;

import android.os.Bundle;

public final class EntryArguments
{
    public final Bundle bundle;

    public EntryArguments(final Bundle b) {
        this.bundle = b;
    }

    public Bundle copy() {
        return this.bundle == null ? null : new Bundle(this.bundle);
    }
}
