/*
 * On construction, wraps the host in a QueueManager, registers itself with it and keeps it.
 * Enabled-state changes are ignored.
 */
package unnamed;

public final class CallbackHolder extends ToggleListener {
    public final QueueManager helper;

    public CallbackHolder(CallbackHost host) {
        QueueManager manager = new QueueManager(new BoundTask(21, host));
        manager.register(this);
        this.helper = manager;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
