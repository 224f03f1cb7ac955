package unnamed;

import android.os.Bundle;

public final class mz0
{
    public final ey0 state;

    public mz0(final ey0 state) {
        this.state = state;
    }

    public ey0 b() {
        return this.state;
    }

    public oy0 c(final oy0 destination, final Bundle arguments, final wy0 options) {
        return destination instanceof qy0 ? ((qy0) destination).start : destination;
    }
}
