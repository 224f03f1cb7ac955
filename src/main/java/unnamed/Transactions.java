/*
 * A utility class with no instances. Each call returns a new SurfaceControl.Transaction that the
 * caller owns.
 */
package unnamed;

import android.view.SurfaceControl;

/**
 * Stand-in for the surface compositor's transactions: a new empty one.
 */
public final class Transactions {
    private Transactions() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
