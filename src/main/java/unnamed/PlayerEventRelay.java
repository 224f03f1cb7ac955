/*
 * Keeps a final reference to one PlaybackAnalytics and has no behaviour beyond that.
 */
package unnamed;

/**
 * Stand-in for the relay from a media source's events to the player's analytics.
 */
public final class PlayerEventRelay {
    public final PlaybackAnalytics analytics;

    public PlayerEventRelay(final PlaybackAnalytics analytics) {
        this.analytics = analytics;
    }
}
