/*
 * Coordinates one on-screen bar at a time: currentRecord is the one showing and nextRecord the one
 * waiting. onShown starts a timeout for the current record on a main-thread handler, and when it
 * fires, handleMessage asks the record's callback to dismiss with event 2. onDismissed clears the
 * current record and promotes the waiting one. The lock guards the record fields in these entry
 * points.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class QueueManager
{
    public static QueueManager instance;
    public final Object lock = new Object();
    public Object handler;
    public Object currentRecord;
    public Object nextRecord;
    public final Object fallback;
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public QueueManager(final Object fallback) {
        this.fallback = fallback;
        // The handler is bound to the main looper, so timeouts always arrive on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    }

    /**
     * Creation takes no lock; the shared instance is built on the first call, with a null
     * fallback.
     */
    public static QueueManager getInstance() {
        if (instance == null) {
            instance = new QueueManager(null);
        }
        return instance;
    }

    public final void register(final Object callback) {
        this.callbacks.add(callback);
    }

    public final boolean handleMessage(final Message message) {
        final BarRecord record = (BarRecord) message.obj;
        synchronized (this.lock) {
            // A timeout for a record that is neither current nor next is ignored.
            if (this.currentRecord == record || this.nextRecord == record) {
                this.cancelRecord(record, 2);
            }
        }
        return true;
    }

    public final boolean isCurrent(final BarCallback callback) {
        final BarRecord current = (BarRecord) this.currentRecord;
        // Compares by identity against the callback the current record refers to; if that
        // reference returns null, no callback matches.
        return current != null && current.callback.get() == callback;
    }

    public final void scheduleTimeout(final BarRecord record) {
        final int duration = record.duration;
        // A duration of -2 schedules nothing, so such a record is never dismissed by a timeout
        // from here.
        if (duration == -2) {
            return;
        }
        final Handler handler = (Handler) this.handler;
        // Any earlier timeout for the same record is removed first, so showing again restarts the
        // countdown rather than adding a second one.
        handler.removeCallbacksAndMessages(record);
        // Positive durations are used as milliseconds; -1 becomes 1500 and any other non-positive
        // value 2750, so 0 gives 2750.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration > 0 ? duration : duration == -1 ? 1500 : 2750);
    }

    public final boolean cancelRecord(final BarRecord record, final int event) {
        final BarCallback callback = record.callback.get();
        // A callback that is already gone cannot be dismissed; this returns false and leaves
        // pending timeouts in place.
        if (callback == null) {
            return false;
        }
        ((Handler) this.handler).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /**
     * Called with lock already held by onDismissed; it does not take the lock itself.
     */
    public final void showNext() {
        final BarRecord next = (BarRecord) this.nextRecord;
        if (next != null) {
            this.currentRecord = next;
            this.nextRecord = null;
            // If the waiting record's callback is gone, current is cleared instead of showing, and
            // nothing further is tried.
            final BarCallback callback = next.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                this.currentRecord = null;
            }
        }
    }

    public final void onShown(final BarCallback callback) {
        synchronized (this.lock) {
            if (this.isCurrent(callback)) {
                this.scheduleTimeout((BarRecord) this.currentRecord);
            }
        }
    }

    public final void onDismissed(final BarCallback callback) {
        synchronized (this.lock) {
            if (this.isCurrent(callback)) {
                this.currentRecord = null;
                this.showNext();
            }
        }
    }
}
