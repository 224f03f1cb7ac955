package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a view in a fragment view state: 0 removed from its parent, 1 visible, 2 gone, 3 invisible.
 */
public final class ViewStateApplier {
    public static void apply(View view, int state) {
        if (state != 0) {
            view.setVisibility(new int[]{0, View.VISIBLE, View.GONE, View.INVISIBLE}[state]);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
