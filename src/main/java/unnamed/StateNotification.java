/*
 * Delivers one state to every listener registered on a store, each through that listener's own
 * executor.
 */
package unnamed;

public final class StateNotification implements Runnable
{
    public final StateStore store;
    public final Object state;
    public final int kind;

    public StateNotification(final StateStore store, final Object state, final int kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (final ListenerHolder holder : this.store.listeners) {
            final StateListener listener = (StateListener) holder.listenerRef.get();
            // A null from listenerRef means the listener is no longer held, so its holder is
            // removed. The copy-on-write list allows this mid-loop because the iteration walks a
            // snapshot.
            if (listener == null) {
                this.store.listeners.remove(holder);
            } else {
                holder.executor.execute(() -> listener.onStateChanged(this.state));
            }
        }
    }
}
