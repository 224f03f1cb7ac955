package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task once, before the view's next draw, then unregisters itself; a view detached
 * before that drops the task.
 */
public final class PreDrawHook implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable task;
    public ViewTreeObserver observer;

    public PreDrawHook(View view, Runnable task) {
        this.view = view;
        this.task = task;
        this.observer = view.getViewTreeObserver();
    }

    public static PreDrawHook add(View view, Runnable task) {
        PreDrawHook hook = new PreDrawHook(view, task);
        view.getViewTreeObserver().addOnPreDrawListener(hook);
        view.addOnAttachStateChangeListener(hook);
        return hook;
    }

    public final void remove() {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        this.remove();
        this.task.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.remove();
    }
}
