/*
 * Passes load results on to another LoadCallback and shuts the executor down after either outcome.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ForwardingLoadCallback extends LoadCallback
{
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ForwardingLoadCallback(final LoadCallback callback, final ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(final Object data) {
        try {
            this.callback.onLoaded(data);
        } finally {
            // Shutting down in finally stops the executor even when the wrapped callback throws.
            // shutdown accepts no new tasks but lets queued ones finish.
            this.executor.shutdown();
        }
    }

    @Override
    public void onFailed(final Throwable error) {
        try {
            this.callback.onFailed(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
