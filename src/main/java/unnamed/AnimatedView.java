/*
 * finishAnimation clears the animating flag and invalidates, so the view redraws in its finished
 * state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AnimatedView extends View {
    public boolean animating;

    public AnimatedView(Context context) {
        super(context);
    }

    public final void finishAnimation() {
        this.animating = false;
        this.invalidate();
    }
}
