/*
 * Runs a task once, just before the view's next draw; add registers the hook, and onPreDraw
 * unregisters it before running the task.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawHook implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Runnable task;

    public PreDrawHook(View view, Runnable task) {
        this.view = view;
        this.task = task;
    }

    public static void add(View view, Runnable task) {
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawHook(view, task));
    }

    @Override
    public final boolean onPreDraw() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.task.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
