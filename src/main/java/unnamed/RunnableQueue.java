/*
 * Bounded task queue: execute hands the task to a DispatchRunnable of kind 20, and drain runs
 * queued tasks on the calling thread until the queue is empty.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class RunnableQueue
{
    public final ArrayBlockingQueue<Runnable> queue;
    public boolean draining;

    public RunnableQueue(final int capacity) {
        this.queue = new ArrayBlockingQueue<>(capacity);
    }

    public void execute(final Runnable task) {
        new DispatchRunnable(20, this, task).run();
    }

    public void drain() {
        // A task that calls drain while draining gets an immediate return, so tasks never run
        // nested; the outer loop picks up anything they add.
        if (this.draining) {
            return;
        }
        this.draining = true;
        try {
            Runnable task;
            while ((task = this.queue.poll()) != null) {
                task.run();
            }
        } finally {
            // Reset in finally so a task that throws does not block later drains; the tasks still
            // waiting stay queued.
            this.draining = false;
        }
    }
}
