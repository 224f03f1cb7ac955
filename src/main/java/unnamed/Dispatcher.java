/*
 * Abstract scheduler that decides whether a context needs dispatching and runs blocks for it.
 */
package unnamed;

public abstract class Dispatcher
{
    public abstract boolean isDispatchNeeded(CoroutineCtx context);

    public abstract void dispatch(CoroutineCtx context, Runnable block);
}
