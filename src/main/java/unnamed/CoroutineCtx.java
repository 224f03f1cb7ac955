package unnamed;

/**
 * A coroutine context; its thread element, when set, puts value into local while it runs.
 */
public final class CoroutineCtx
{
    public final ThreadLocal local;
    public final Object value;

    public CoroutineCtx(final ThreadLocal local, final Object value) {
        this.local = local;
        this.value = value;
    }
}
