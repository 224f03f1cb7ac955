/*
 * Wraps each accepted event in a DispatchRunnable together with this relay and hands it to the
 * executor, so delivery happens on the executor's thread. The static dispatch passes one event to
 * every consumer in iteration order.
 */
package unnamed;

public final class ListenerRelay implements java.util.function.Consumer
{
    public final Object target;
    public final java.util.concurrent.Executor executor;

    public ListenerRelay(final Relay target, final java.util.concurrent.Executor executor) {
        this.target = target;
        this.executor = executor;
    }

    @Override
    public void accept(final Object event) {
        this.executor.execute(new DispatchRunnable(13, this, event));
    }

    public static void dispatch(final java.util.Collection listeners, final Object event) {
        for (final Object listener : listeners) {
            ((java.util.function.Consumer) listener).accept(event);
        }
    }
}
