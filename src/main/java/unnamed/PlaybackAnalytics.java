/*
 * Turns media-source load and format notifications into events sent through the inherited
 * EventCollector, each timed by the period it concerns.
 */
package unnamed;

/**
 * Stand-in for the player's analytics: load and format events go into the collected events;
 * tracker, the collector's periodQueue, follows the player's period queue.
 */
public final class PlaybackAnalytics extends EventCollector {
    public final PlayerHandle player;
    /**
     * Holds whatever periodQueue referred to once the base constructor finished; a later
     * reassignment of periodQueue would not reach this field.
     */
    public final PeriodQueueTracker tracker = this.periodQueue;

    public PlaybackAnalytics(final PlayerHandle player) {
        this.player = player;
    }

    public void onLoadEvent(final Integer windowIndex, final PeriodId periodId, final LoadInfo info, final MediaData data, final int kind) {
        // The caller's kind becomes the event code, and windowIndex, info and data travel together
        // as the payload array.
        this.send(this.eventTime(periodId), kind, new Object[] { windowIndex, info, data });
    }

    public void onFormatChanged(final Integer windowIndex, final PeriodId periodId, final MediaData data) {
        // Always sent with code 1004, and the payload has no load info.
        this.send(this.eventTime(periodId), 1004, new Object[] { windowIndex, data });
    }
}
