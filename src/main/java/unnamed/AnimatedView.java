package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that draws differently while an animator runs on it.
 */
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
