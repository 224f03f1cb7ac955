/* Stand-in for material ExpandableTransformationBehavior: plays one expand/collapse animation at a time; b is the running one. */
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

import unnamed.AnimatorCallbackAdapter;

public class ExpandableTransformationBehavior {
    public AnimatorSet b;

    public void play(AnimatorSet animation) {
        if (this.b != null) {
            this.b.cancel();
        }
        this.b = animation;
        animation.addListener(new AnimatorCallbackAdapter(4, this));
        animation.start();
    }
}
