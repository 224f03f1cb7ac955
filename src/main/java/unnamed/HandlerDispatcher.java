/*
 * Runs work on an Android Handler, optionally skipping the post when the caller is already on that
 * handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatcher extends Dispatcher
{
    public final Handler handler;
    public final boolean immediate;

    public HandlerDispatcher(final Handler h, final boolean immediate) {
        this.handler = h;
        this.immediate = immediate;
    }

    @Override
    public boolean isDispatchNeeded(final CoroutineCtx context) {
        // Dispatch is always needed when immediate is false; when it is true, it is needed only
        // off the handler's own looper.
        return !this.immediate || Looper.myLooper() != this.handler.getLooper();
    }

    @Override
    public void dispatch(final CoroutineCtx context, final Runnable block) {
        // Handler.post returns false when its looper is quitting, and that is turned into an
        // exception instead of dropping the task silently.
        if (!this.handler.post(block)) {
            throw new IllegalStateException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }
}
