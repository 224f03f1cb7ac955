/*
 * Unchecked wrapper for an exception that a Dispatcher threw; its message names both the
 * dispatcher and the context.
 */
package unnamed;

public final class DispatchFailure extends RuntimeException
{
    public DispatchFailure(final Throwable cause, final Dispatcher dispatcher, final CoroutineCtx context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
