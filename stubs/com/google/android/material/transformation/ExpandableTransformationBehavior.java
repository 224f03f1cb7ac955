/* Stand-in for material ExpandableTransformationBehavior: holds its running expand/collapse animation. */
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public class ExpandableTransformationBehavior {
    public AnimatorSet currentAnimation;
}
