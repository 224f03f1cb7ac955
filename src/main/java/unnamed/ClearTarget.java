package unnamed;

import android.view.View;

/**
 * A target for clearing the load of a view without starting one.
 */
public final class ClearTarget extends FrameTarget {
    public ClearTarget(View view) {
        super(view);
    }
}
