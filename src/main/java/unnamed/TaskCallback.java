package unnamed;

/**
 * A Runnable that hands a TaskResult to a BaseTask's listener, on whatever thread runs it.
 */
public final class TaskCallback implements Runnable
{
    public final int kind;
    public final TaskResult result;
    public final BaseTask task;

    public TaskCallback(final int kind, final TaskResult result, final BaseTask task) {
        this.kind = kind;
        this.result = result;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.listener.invoke(this.result);
    }
}
