/*
 * Observable value holder: observers register with an owning fragment, get the latest value at
 * once if there is one, and are told of every setValue; post switches to the main thread first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class ProgressData
{
    public Object value;
    public final ArrayList<BaseFragment> owners = new ArrayList<>();
    public final ArrayList<ChangeObserver> observers = new ArrayList<>();

    public final void observe(final BaseFragment owner, final ChangeObserver observer) {
        this.owners.add(owner);
        this.observers.add(observer);
        // A null value counts as unset, so a new observer is not called until a non-null value
        // arrives.
        if (this.value != null) {
            observer.onChanged(this.value);
        }
    }

    public final void setValue(final Object value) {
        this.value = value;
        // Walks backwards so that removing the pair at i leaves the indices still to visit
        // unchanged; an owner that is no longer added is dropped together with its observer.
        for (int i = this.observers.size() - 1; i >= 0; i--) {
            if (this.owners.get(i).isAdded()) {
                this.observers.get(i).onChanged(value);
            } else {
                this.owners.remove(i);
                this.observers.remove(i);
            }
        }
    }

    public final void post(final Object value) {
        new Handler(Looper.getMainLooper()).post(() -> this.setValue(value));
    }
}
