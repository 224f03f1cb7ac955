package unnamed;

import java.util.concurrent.Executor;

public class BaseTask
{
    public final Executor executor;
    public final mb0 listener;

    public BaseTask(final Executor executor, final mb0 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
