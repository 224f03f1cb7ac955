package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatcher extends Dispatcher
{
    public final Handler h;
    public final boolean immediate;

    public HandlerDispatcher(final Handler h, final boolean immediate) {
        this.h = h;
        this.immediate = immediate;
    }

    @Override
    public boolean isDispatchNeeded(final CoroutineCtx context) {
        return !this.immediate || Looper.myLooper() != this.h.getLooper();
    }

    @Override
    public void dispatch(final CoroutineCtx context, final Runnable block) {
        if (!this.h.post(block)) {
            throw new IllegalStateException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }
}
