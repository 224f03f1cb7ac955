/*
 * Routes android Animator callbacks to one of several targets, chosen by an integer type code
 * fixed at construction. Each callback switches on the code, casts target to the type that code
 * expects and updates its state. Codes with no case in a given callback fall back to the adapter's
 * no-op base method. A wrong pairing of code and target fails with a ClassCastException at the
 * first callback that casts it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import se.arctosoft.vault.fastscroll.views.FastScroller;

/**
 * Code and target must agree: for example, code 6 needs a FastScroller target and code 10 needs an
 * IndicatorAnimator target.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final Object target;
    public final int type;

    public AnimatorCallbackAdapter(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Only codes 0, 5 and 6 react to cancellation. Code 0 clears the same overlay fields as a
     * normal end.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        int i = this.type;
        Object o = this.target;
        switch (i) {
            case 0:
                ((ActionBarOverlayLayout) o).mCurrentActionBarTopAnimator = null;
                ((ActionBarOverlayLayout) o).mAnimatingForFling = false;
                return;
            case 5:
                ((AnimationCallbacks) o).onCancel();
                return;
            case 6:
                super.onAnimationCancel(animator);
                ((FastScroller) o).animating = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    /**
     * Codes 0, 5 and 6 repeat their cancel handling here. Code 10 has no end handling and reaches
     * the default branch.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        int i = this.type;
        Object o = this.target;
        switch (i) {
            case 0:
                ((ActionBarOverlayLayout) o).mCurrentActionBarTopAnimator = null;
                ((ActionBarOverlayLayout) o).mAnimatingForFling = false;
                return;
            case 1:
                AnimatedDrawableHost host = (AnimatedDrawableHost) o;
                // Iterates a snapshot of the host's callbacks, so callbacks added or removed
                // during dispatch don't change this loop.
                ArrayList list = new ArrayList<>(host.callbacks);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ((DrawableAnimationCallback) list.get(index)).onAnimationEnd(host);
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) o;
                // Passes state 5 to the sheet, then asks its view to re-layout only if the weak
                // reference is set and still holds a view.
                bottomSheetBehavior.setState(5);
                Reference reference = bottomSheetBehavior.viewRef;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            case 3:
                ChainedAnimation animation = (ChainedAnimation) o;
                // Resets progress before restarting the same animator, so each end begins a new
                // run from the start.
                animation.resetProgress();
                animation.animator.start();
                return;
            case 4:
                ((ExpandableTransformationBehavior) o).currentAnimation = null;
                return;
            case 5:
                ((AnimationCallbacks) o).onEnd();
                return;
            case 6:
                super.onAnimationEnd(animator);
                ((FastScroller) o).animating = false;
                return;
            case 7:
                ButtonAnimationState state = (ButtonAnimationState) o;
                // Ending sets animState to 0 and drops the animator reference that
                // onAnimationStart stored for code 7.
                state.animState = 0;
                state.currentAnimator = null;
                return;
            case 8:
                ((HideBottomViewOnScrollBehavior) o).currentAnimator = null;
                return;
            case 9:
                ((HideViewOnScrollBehavior) o).currentAnimator = null;
                return;
            case 11:
                SlideController slideController = (SlideController) o;
                slideController.view.setTranslationY(0.0f);
                slideController.setProgress(0.0f);
                return;
            case 12:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) o;
                sideSheetBehavior.setState(5);
                Reference reference2 = sideSheetBehavior.viewRef;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            case 13:
                ((AnimatedView) o).finishAnimation();
                // Detaches itself after finishing, so this adapter won't fire again if the
                // animator is reused.
                animator.removeListener(this);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Only code 10 handles repeats. Every other code just calls the base method.
        if (this.type != 10) {
            super.onAnimationRepeat(animator);
            return;
        }
        super.onAnimationRepeat(animator);
        IndicatorAnimator indicator = (IndicatorAnimator) this.target;
        // Steps through the colour array and wraps around. With 3 colours, index 2 becomes (2+1)%3
        // = 0. colorDirty marks the colour as changed.
        indicator.colorIndex = (indicator.colorIndex + 1) % indicator.spec.indicatorColors.length;
        indicator.colorDirty = true;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.type;
        Object o = this.target;
        switch (i) {
            case 1:
                AnimatedDrawableHost host = (AnimatedDrawableHost) o;
                ArrayList list = new ArrayList<>(host.callbacks);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ((DrawableAnimationCallback) list.get(index)).onAnimationStart(host);
                }
                return;
            case 5:
                ((AnimationCallbacks) o).onStart(animator);
                return;
            case 7:
                ButtonAnimationState state = (ButtonAnimationState) o;
                // Code 7 applies visibility 0 before the animation runs, then records animState 2
                // and the running animator so onAnimationEnd can clear them.
                state.visibilityTarget.applyVisibility(0, false);
                state.animState = 2;
                state.currentAnimator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
