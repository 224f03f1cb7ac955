package unnamed;

import android.os.Bundle;

public final class vx0
{
    public final Bundle b;

    public vx0(final Bundle b) {
        this.b = b;
    }

    public Bundle a() {
        return this.b == null ? null : new Bundle(this.b);
    }
}
