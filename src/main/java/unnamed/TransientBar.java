/*
 * A bar view laid out along the bottom of a parent, coordinated through the shared QueueManager.
 * showView adds the view and reports it shown; hideView detaches any anchor listener, removes the
 * view and reports it dismissed. The manager knows this bar only by managerCallback.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class TransientBar
{
    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final BarCallback managerCallback = new BarCallback(this);
    public AnchorListener anchorListener;
    public int duration;

    public TransientBar(final Context context, final ViewGroup parent, final View content) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public final boolean isShownOrQueued() {
        final QueueManager manager = QueueManager.getInstance();
        // Reading current and next under the manager's lock gives both checks one consistent view
        // of the queue.
        synchronized (manager.lock) {
            final BarRecord next = (BarRecord) manager.nextRecord;
            // Shown or queued means this bar is current or next. A cleared reference in next just
            // fails the match.
            return manager.isCurrent(this.managerCallback) || (next != null && next.callback.get() == this.managerCallback);
        }
    }

    public final void showView() {
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        this.parent.addView(this.view, params);
        QueueManager.getInstance().onShown(this.managerCallback);
    }

    public final void hideView() {
        if (this.anchorListener != null) {
            this.anchorListener.detach();
            this.anchorListener = null;
        }
        this.parent.removeView(this.view);
        QueueManager.getInstance().onDismissed(this.managerCallback);
    }
}
