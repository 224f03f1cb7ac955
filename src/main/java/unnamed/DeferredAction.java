/*
 * Runnable marking its target, which must be a NavEntry, as having its recreator attached.
 */
package unnamed;

public final class DeferredAction implements Runnable
{
    public final int kind;
    public final Object target;

    public DeferredAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((NavEntry) this.target).recreatorAttached = true;
    }
}
