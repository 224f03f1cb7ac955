/*
 * Maps a state code to a change on a view: 0 detaches the view from its ViewGroup parent, and 1 to
 * 3 set it visible, gone or invisible.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStateApplier {
    public static void apply(View view, int state) {
        if (state != 0) {
            view.setVisibility(new int[]{0, View.VISIBLE, View.GONE, View.INVISIBLE}[state]);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
