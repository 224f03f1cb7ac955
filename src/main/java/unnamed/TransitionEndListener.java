/*
 * Finishes a view transition when its animator ends. The host container stops holding the view,
 * the saved state value is applied to the view if restore was requested, and then the callback
 * learns the transition is complete.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewTransitionHost host;
    public final View view;
    public final boolean restore;
    public final TransitionState state;
    public final TransitionCallback callback;

    public TransitionEndListener(ViewTransitionHost host, View view, boolean bl, TransitionState state, TransitionCallback callback) {
        super();
        this.host = host;
        this.view = view;
        this.restore = bl;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup container = this.host.container;
        // endViewTransition runs first, so the container stops tracking the view as transitioning
        // before its state is applied or the callback runs.
        container.endViewTransition(this.view);
        if (this.restore) {
            int n = this.state.value;
            this.view.getClass();
            ViewStateApplier.apply(this.view, n);
        }
        // The callback runs whether or not the state was restored.
        this.callback.onComplete();
        if (Logger.isLoggingEnabled(2)) {
            Objects.toString(this.state);
        }
    }
}
