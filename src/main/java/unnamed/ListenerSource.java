package unnamed;

import java.util.concurrent.Executor;

public interface ListenerSource
{
    /**
     * Registers a state listener that is notified on the given executor.
     */
    ListenerHolder addListener(StateListener listener, Executor executor);
}
