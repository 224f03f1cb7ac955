/*
 * Bundles one PlaybackInfo with counts and flags about how it arrived; every field is final, so
 * each update is a separate object.
 */
package unnamed;

/**
 * Stand-in for a playback state update from the player's worker: acknowledged operations and a
 * possible position discontinuity.
 */
public final class PlaybackInfoUpdate {
    public final PlaybackInfo playbackInfo;
    public final int operationAcks;
    public final boolean positionDiscontinuity;
    /**
     * The constructor accepts any reason value, whether or not positionDiscontinuity is set.
     */
    public final int discontinuityReason;

    public PlaybackInfoUpdate(final PlaybackInfo playbackInfo, final int operationAcks, final boolean positionDiscontinuity, final int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
