/*
 * Runnable that finishes the activity of its host, which must be a CallbackHost.
 */
package unnamed;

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
