/*
 * FrameTarget for a view that adds nothing to its base.
 */
package unnamed;

import android.view.View;

public final class ClearTarget extends FrameTarget {
    public ClearTarget(View view) {
        super(view);
    }
}
