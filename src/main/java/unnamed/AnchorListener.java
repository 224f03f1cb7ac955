/*
 * Keeps a TransientBar above an anchor view. It sets the bar's bottom margin to the gap between
 * the anchor's bottom and its parent's bottom. It listens for global layouts only while the
 * attached view is in a window, and detach removes both listeners from the anchor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class AnchorListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener
{
    public final TransientBar bar;
    public final View anchor;

    public AnchorListener(final TransientBar bar, final View anchor) {
        this.bar = bar;
        this.anchor = anchor;
    }

    @Override
    public final void onGlobalLayout() {
        final int[] anchorAt = new int[2];
        final int[] parentAt = new int[2];
        this.anchor.getLocationInWindow(anchorAt);
        this.bar.parent.getLocationInWindow(parentAt);
        // Uses window coordinates. For example, a parent with top 0 and height 2000 and an anchor
        // with top 1800 and height 100 give 2000 - 1800 - 100 = 100. An anchor that reaches below
        // the parent gives 0.
        final int margin = Math.max(0, parentAt[1] + this.bar.parent.getHeight() - anchorAt[1] - this.anchor.getHeight());
        final ViewGroup.LayoutParams params = this.bar.view.getLayoutParams();
        // Only a changed margin requests layout, since each layout pass fires this listener again.
        if (params instanceof ViewGroup.MarginLayoutParams && ((ViewGroup.MarginLayoutParams) params).bottomMargin != margin) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            this.bar.view.requestLayout();
        }
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public final void detach() {
        this.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.anchor.removeOnAttachStateChangeListener(this);
    }
}
