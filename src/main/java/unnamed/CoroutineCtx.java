/*
 * Pairs a ThreadLocal with a value meant for it.
 */
package unnamed;

public final class CoroutineCtx
{
    public final ThreadLocal local;
    public final Object value;

    public CoroutineCtx(final ThreadLocal local, final Object value) {
        this.local = local;
        this.value = value;
    }
}
