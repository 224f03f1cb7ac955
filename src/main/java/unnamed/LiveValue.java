/*
 * Holds a value that is written on the main thread. postValue lets any thread queue a value, which
 * is applied later on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LiveValue
{
    /**
     * Sentinel that tells "never set" apart from a stored null; getValue reports null for both
     * cases.
     */
    public static final Object NOT_SET = new Object();
    public Object value = NOT_SET;
    public Object pending = NOT_SET;

    public void setValue(final Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        this.value = value;
    }

    public void postValue(final Object value) {
        final boolean post;
        synchronized (this) {
            // Only the first post since the last drain schedules a Runnable. Later posts just
            // overwrite pending, so posting A and then B before it runs applies only B.
            post = this.pending == NOT_SET;
            this.pending = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                final Object next;
                synchronized (this) {
                    next = this.pending;
                    // Resetting to NOT_SET lets the next postValue schedule a fresh drain.
                    this.pending = NOT_SET;
                }
                setValue(next);
            });
        }
    }

    public Object getValue() {
        return this.value == NOT_SET ? null : this.value;
    }
}
