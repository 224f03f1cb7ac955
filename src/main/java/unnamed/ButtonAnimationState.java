package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * A button's show animation: animState 2 while showing, 0 when done.
 */
public final class ButtonAnimationState {
    public final ExtendedFloatingActionButton visibilityTarget;
    public int animState;
    public Animator currentAnimator;

    public ButtonAnimationState(ExtendedFloatingActionButton visibilityTarget) {
        this.visibilityTarget = visibilityTarget;
    }
}
