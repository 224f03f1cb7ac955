/* Stand-in for material HideViewOnScrollBehavior: slides a view out of sight and back; k is the running slide. */
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

import unnamed.AnimatorCallbackAdapter;

public class HideViewOnScrollBehavior {
    public ViewPropertyAnimator k;

    public void slideTo(View child, float translationX) {
        if (this.k != null) {
            this.k.cancel();
        }
        this.k = child.animate().translationX(translationX).setListener(new AnimatorCallbackAdapter(9, this));
    }
}
