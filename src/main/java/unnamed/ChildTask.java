package unnamed;

import java.util.concurrent.Executor;

public final class ChildTask extends BaseTask
{
    public ChildTask(final Executor executor, final mb0 listener) {
        super(executor, listener);
    }
}
