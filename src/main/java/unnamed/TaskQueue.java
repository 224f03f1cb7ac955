/*
 * Queues tasks and hands them to the wrapped executor one by one through scheduleNext.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue implements Executor
{
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public TaskQueue(final Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable task) {
        this.tasks.offer(new DispatchRunnable(0, this, task));
        // A new task starts the queue only when no task is active; otherwise it waits its turn.
        if (this.active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // active becomes null once the queue is empty, so the next execute starts work again.
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
