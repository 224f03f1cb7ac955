/*
 * Mirrors a ValueAnimator's animated fraction into progress on every frame, and attaches an
 * AnimatorCallbackAdapter of kind 3.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ChainedAnimation {
    public final ValueAnimator animator;
    public float progress;

    public ChainedAnimation(ValueAnimator animator) {
        this.animator = animator;
        animator.addUpdateListener(a -> this.progress = a.getAnimatedFraction());
        animator.addListener(new AnimatorCallbackAdapter(3, this));
    }

    public final void resetProgress() {
        this.progress = 0.0f;
    }
}
