/* Stand-in for material HideViewOnScrollBehavior: holds its running slide animation. */
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideViewOnScrollBehavior {
    public ViewPropertyAnimator currentAnimator;
}
