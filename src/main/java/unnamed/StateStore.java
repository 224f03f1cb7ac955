/*
 * Holds a state object and its listeners; updates are queued on the worker executor as reducers.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateStore implements ListenerSource
{
    public Object state;
    public final Object notifier;
    public final Executor worker;
    /**
     * Copy-on-write so notifications can iterate while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

    public StateStore(final Object state, final LooperRunner notifier, final Executor worker) {
        this.state = state;
        this.notifier = notifier;
        this.worker = worker;
    }

    public void update(final StateReducer reducer) {
        // Doesn't apply the reducer here; it is wrapped and queued on worker, so the state changes
        // off the calling thread.
        this.worker.execute(new DispatchRunnable(7, this, reducer));
    }

    @Override
    public ListenerHolder addListener(final StateListener listener, final Executor executor) {
        final ListenerHolder holder = new ListenerHolder(this, listener, executor);
        this.listeners.add(holder);
        return holder;
    }
}
