/* Stand-in for appcompat ActionBarOverlayLayout: a FrameLayout that hides and shows its action bar with one animator at a time (B, o while it runs). */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import unnamed.AnimatorCallbackAdapter;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator B;
    public boolean o;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public void animateBar(View bar, float translationY) {
        if (this.B != null) {
            this.B.cancel();
        }
        this.o = true;
        this.B = bar.animate().translationY(translationY).setListener(new AnimatorCallbackAdapter(0, this));
    }
}
