package unnamed;

public final class ii0 implements Runnable
{
    public final int kind;
    public final Object job;
    public final Object activity;

    public ii0(final int kind, final Object job, final Object activity) {
        this.kind = kind;
        this.job = job;
        this.activity = activity;
    }

    @Override
    public final void run() {
        new DispatchRunnable(11, this.job, this.activity).run();
    }
}
