package unnamed;

/** A fallback bound to its host: kind 21 finishes the host's activity. */
public final class BoundTask implements Runnable
{
    public final int kind;
    public final Object host;

    public BoundTask(final int kind, final Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        ((CallbackHost) this.host).activity.finish();
    }
}
