/*
 * Applies visibility value 0 to a view as soon as its animation starts. The cancel, end and repeat
 * callbacks do nothing, so this listener never reverts that visibility.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final View view;

    public VisibilityAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.view.setVisibility(0);
    }
}
