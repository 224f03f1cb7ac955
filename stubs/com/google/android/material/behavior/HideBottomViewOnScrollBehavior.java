/* Stand-in for material HideBottomViewOnScrollBehavior: slides a bottom view out of sight and back; k is the running slide. */
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

import unnamed.AnimatorCallbackAdapter;

public class HideBottomViewOnScrollBehavior {
    public ViewPropertyAnimator k;

    public void slideTo(View child, float translationY) {
        if (this.k != null) {
            this.k.cancel();
        }
        this.k = child.animate().translationY(translationY).setListener(new AnimatorCallbackAdapter(8, this));
    }
}
