/*
 * Pairs a listener source and an executor with a state listener held only weakly. The reference
 * becomes empty once the listener is garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ListenerHolder {

    public final WeakReference listenerRef;

    public final ListenerSource owner;

    public final Executor executor;

    public ListenerHolder(ListenerSource owner, StateListener listener, Executor executor) {
        this.owner = owner;
        this.listenerRef = new WeakReference<>(listener);
        this.executor = executor;
    }
}
