package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs guarded tasks on executor: owner is prepared first, then guard is reset and the task run
 * under guard's lock.
 */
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
