/*
 * Pairs a duration with a weak reference to its callback, so the record does not keep the callback
 * alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class BarRecord
{
    public int duration;
    public final WeakReference<BarCallback> callback;

    public BarRecord(final int duration, final BarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
