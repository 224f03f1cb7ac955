/* Stand-in for material HideBottomViewOnScrollBehavior: holds its running slide animation. */
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior {
    public ViewPropertyAnimator currentAnimator;
}
