/*
 * Resumes a Resumable on whichever thread runs it, with a state supplied by the subclass. run()
 * installs the delegate context's thread elements around resumeWith and always puts the old values
 * back. Anything thrown goes to handleFatalException, which by default rethrows it wrapped in
 * IllegalStateException.
 */
package unnamed;

public abstract class DispatchedWork implements Runnable
{
    public int resumeMode;

    public DispatchedWork(final int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Resumable getDelegate();

    public abstract Object takeState();

    public void handleFatalException(final Throwable e) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, e);
    }

    @Override
    public final void run() {
        try {
            final Object state = takeState();
            final Resumable delegate = getDelegate();
            final CoroutineCtx context = delegate.getContext();
            final Object oldValue = ThreadContexts.updateThreadContext(context, ThreadContexts.threadContextElements(context));
            try {
                // A FailedResult reaches the delegate as a ResultSupport holding its cause; any
                // other state is passed through unchanged.
                delegate.resumeWith(state instanceof FailedResult ? new ResultSupport(((FailedResult) state).cause) : state);
            } finally {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }
}
