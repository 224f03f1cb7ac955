/* Stand-in for material HideViewOnScrollBehavior: holds its running slide animation (k). */
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideViewOnScrollBehavior {
    public ViewPropertyAnimator k;
}
