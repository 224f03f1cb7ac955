/*
 * Keeps the most recently posted error or message in last, with each post overwriting it. An error
 * also forwards its message to the optional callback; a message never does.
 */
package unnamed;

public final class EventChannel
{
    public final CoroutineScopes callback;
    public Object last;

    public EventChannel() {
        this(null);
    }

    public EventChannel(final CoroutineScopes callback) {
        this.callback = callback;
    }

    public final void postError(final ErrorEvent error) {
        this.last = error;
        if (this.callback != null) {
            this.callback.onError(error.message);
        }
    }

    public final void postMessage(final CharSequence message) {
        this.last = message;
    }
}
