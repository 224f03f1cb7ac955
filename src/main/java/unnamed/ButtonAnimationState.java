/*
 * Animation state for an extended floating action button: the button, an int state and the current
 * animator.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ButtonAnimationState {
    public final ExtendedFloatingActionButton visibilityTarget;
    public int animState;
    public Animator currentAnimator;

    public ButtonAnimationState(ExtendedFloatingActionButton visibilityTarget) {
        this.visibilityTarget = visibilityTarget;
    }
}
