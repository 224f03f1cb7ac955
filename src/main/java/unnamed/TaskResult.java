/*
 * Holds a one-time result, a value or an error, plus the child tasks waiting on it. Children added
 * before completion are dispatched when setResult runs; those added later are dispatched at once.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskResult
{
    public Object value;
    public Exception error;
    public boolean complete;
    public final ArrayList<ChildTask> children = new ArrayList<>();

    public void addChild(final ChildTask child) {
        synchronized (this) {
            // Under the lock, a child either joins the list or, once complete, is dispatched right
            // away outside the lock.
            if (!this.complete) {
                this.children.add(child);
                return;
            }
        }
        new DispatchRunnable(10, child, this).run();
    }

    public void setResult(final Object value, final Exception error) {
        synchronized (this) {
            // A second setResult throws, so the result is set only once.
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.value = value;
            this.error = error;
            this.complete = true;
        }
        for (final ChildTask child : this.children) {
            new DispatchRunnable(10, child, this).run();
        }
        this.children.clear();
    }
}
