package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a view in a fragment view state: 0 removed from its parent, 1 visible, 2 gone, 3 invisible.
 */
public final class ViewStateApplier {
    public static void apply(View view, int state) {
        switch (state) {
            case 0:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 1:
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            case 3:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                throw new IllegalArgumentException("Unknown view state " + state);
        }
    }
}
