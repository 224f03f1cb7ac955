package unnamed;

import java.util.concurrent.Executor;

/** A task continuing from a TaskResult; it is told the result once that completes. */
public final class ChildTask extends BaseTask
{
    public ChildTask(final Executor executor, final mb0 listener) {
        super(executor, listener);
    }
}
