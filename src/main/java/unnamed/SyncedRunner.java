/*
 * Pairs two GuardState objects with an executor. execute wraps each task with this runner and
 * queues it on that executor rather than running it inline.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncedRunner
{
    public final GuardState owner;
    public final GuardState guard;
    public final Executor executor;

    public SyncedRunner(final GuardState owner, final GuardState guard, final Executor executor) {
        this.owner = owner;
        this.guard = guard;
        this.executor = executor;
    }

    public void execute(final GuardedTask task) {
        this.executor.execute(new DispatchRunnable(1, this, task));
    }
}
