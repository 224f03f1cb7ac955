package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * Wraps an animation and ends the view transition of the animated view on its
 * parent once the animation has stopped producing frames.
 */
public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public final View animatedView;
    public final ViewGroup parent;
    public boolean finished;
    public boolean ended;

    /**
     * Set on every animation frame and cleared each time {@link #run()}
     * re-posts itself, so the transition only ends once no more frames arrive.
     */
    public boolean needsRedraw;

    /**
     * Passing false keeps the wrapped animation's own interpolator instead of sharing the set's.
     */
    public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
        super(false);
        needsRedraw = true;
        this.parent = parent;
        animatedView = view;
        addAnimation(animation);
        // Start polling for the end of the animation.
        parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation t) {
        // Set this to true for every frame we're animating.
        needsRedraw = true;
        // Once the wrapped animation is done, keep reporting more frames until run() has ended the
        // transition, so the view stays in its final state until then.
        if (finished) {
            return !ended;
        }
        if (!super.getTransformation(currentTime, t)) {
            finished = true;
            // Registered only once, on the first frame where the wrapped animation reports it has
            // ended.
            PreDrawHook.add(parent, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation t, float scale) {
        // Set this to true for every frame we're animating.
        needsRedraw = true;
        if (finished) {
            return !ended;
        }
        if (!super.getTransformation(currentTime, t, scale)) {
            finished = true;
            PreDrawHook.add(parent, this);
        }
        return true;
    }

    @Override
    public void run() {
        // A frame arrived since the last check, so poll again on the next post instead of ending
        // now.
        if (!finished && needsRedraw) {
            // We need to continue with animation. Refire this frame.
            needsRedraw = false;
            parent.post(this);
            return;
        }
        // Reached after the animation finished, or after a full post cycle with no frame.
        parent.endViewTransition(animatedView);
        ended = true;
    }
}
