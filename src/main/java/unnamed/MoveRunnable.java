package unnamed;

/**
 * Its run executes a DispatchRunnable of kind 11 on the stored job and activity, on the calling
 * thread. Its own kind field is not read.
 */
public final class MoveRunnable implements Runnable
{
    public final int kind;
    public final Object job;
    public final Object activity;

    public MoveRunnable(final int kind, final Object job, final Object activity) {
        this.kind = kind;
        this.job = job;
        this.activity = activity;
    }

    @Override
    public final void run() {
        new DispatchRunnable(11, this.job, this.activity).run();
    }
}
