/*
 * A utility class with no instances that wraps one AttachedSurfaceControl call.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

/**
 * Stand-in for the surface compositor: hands the transaction to the root's next drawn frame.
 */
public final class SurfaceControls {
    private SurfaceControls() {
    }

    public static void applyOnDraw(final AttachedSurfaceControl root, final SurfaceControl.Transaction transaction) {
        // The transaction is passed on as is; nothing here keeps a reference to it.
        root.applyTransactionOnDraw(transaction);
    }
}
