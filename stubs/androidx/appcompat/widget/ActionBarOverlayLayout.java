/* Stand-in for appcompat ActionBarOverlayLayout: a FrameLayout holding its action bar animator (B) and whether it runs (o). */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator B;
    public boolean o;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
