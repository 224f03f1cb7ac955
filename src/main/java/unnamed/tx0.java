package unnamed;

import android.os.Bundle;

public final class tx0
{
    public final oy0 g;
    public final vx0 m;

    public tx0(final oy0 g, final Bundle arguments) {
        this.g = g;
        this.m = new vx0(arguments);
    }
}
