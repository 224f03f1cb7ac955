/*
 * Every field is final, so a new position or period means building a new instance rather than
 * changing this one.
 */
package unnamed;

/**
 * Stand-in for the player's playback state: timeline, playing period and positions.
 */
public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionUs;
    public final long discontinuityStartPositionUs;

    public PlaybackInfo(final Timeline timeline, final MediaPeriodId periodId, final long positionUs, final long discontinuityStartPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    }
}
