/*
 * Runs its target by kind: kind 5 treats it as a ReleaseListener and calls onReleased, and any
 * other kind runs it as a Runnable.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5:
                ((ReleaseListener) this.target).onReleased();
                return;
            default:
                ((Runnable) this.target).run();
        }
    }
}
