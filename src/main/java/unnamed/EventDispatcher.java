/*
 * Holds only the PlayerEventRelay passed at construction, in a final field.
 */
package unnamed;

/**
 * Stand-in for a media source's event dispatcher; host is the relay to analytics.
 */
public final class EventDispatcher {
    public final PlayerEventRelay host;

    public EventDispatcher(final PlayerEventRelay host) {
        this.host = host;
    }
}
