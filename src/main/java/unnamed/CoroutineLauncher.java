/*
 * Helpers for main-thread execution, wrapping dispatch failures, debug naming and drawable lookup.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class CoroutineLauncher
{
    /**
     * Unique sentinel object that prints as UNDEFINED.
     */
    public static final Object EMPTY_STATE = new Object() {
        @Override
        public String toString() {
            return "UNDEFINED";
        }
    };

    public static void launch(final Object scope, final Object context, final Runnable block, final int mask) {
        // Runs block synchronously when already on the main thread, otherwise posts it to the main
        // looper. The scope, context and mask arguments don't change this.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }

    public static void safeDispatch(final Dispatcher dispatcher, final CoroutineCtx context, final Runnable work) {
        try {
            dispatcher.dispatch(context, work);
        } catch (Throwable e) {
            // Any Throwable from dispatch, errors included, is rethrown as DispatchFailure
            // carrying the dispatcher and context.
            throw new DispatchFailure(e, dispatcher, context);
        }
    }

    public static String toDebugString(final Object continuation) {
        // Gives the class name, an at sign and the hex identity hash, so distinct instances print
        // differently even if toString is overridden.
        return continuation.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(continuation));
    }

    public static Drawable getDrawable(final Context context, final int id) {
        return context.getDrawable(id);
    }
}
