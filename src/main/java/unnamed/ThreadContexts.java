/*
 * Swaps a coroutine context's thread-local value in and out around work. threadContextElements
 * picks the value to install, or NO_ELEMENTS when there is no thread local. updateThreadContext
 * installs it and returns the previous value, which restoreThreadContext then puts back.
 */
package unnamed;

public final class ThreadContexts
{
    public static final Object NO_ELEMENTS = new Object();

    public static Object threadContextElements(final CoroutineCtx context) {
        return context.local == null ? NO_ELEMENTS : context.value;
    }

    public static Object updateThreadContext(final CoroutineCtx context, final Object countOrElement) {
        if (countOrElement == NO_ELEMENTS) {
            return null;
        }
        final Object old = context.local.get();
        context.local.set(countOrElement);
        return old;
    }

    public static void restoreThreadContext(final CoroutineCtx context, final Object oldValue) {
        if (context.local != null) {
            context.local.set(oldValue);
        }
    }
}
