/*
 * Keeps the current PlaybackInfo, which updatePlaybackInfo replaces as a whole, and answers
 * timeline, period uid and window index queries from it. A collector is built around this player
 * at construction. The discontinuities list grows by one entry for each update flagged as a
 * position discontinuity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media player: holds the playback info that acknowledged updates replace and
 * records each position discontinuity as {reason, position in us, old window index}; keeps its
 * period queue and the analytics that collect its events.
 */
public final class ExoPlayerImpl extends PlayerImpl {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final PeriodQueue periodQueue;
    public final PlaybackAnalytics collector;
    public final ArrayList mediaSourceHolderSnapshots = new ArrayList();
    public final Period period = new Period();
    public final ArrayList<long[]> discontinuities = new ArrayList<>();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;

    public ExoPlayerImpl(final PlaybackInfo playbackInfo, final PeriodQueue periodQueue) {
        this.playbackInfo = playbackInfo;
        this.periodQueue = periodQueue;
        // Built last, after playbackInfo and periodQueue are set, because the collector receives
        // this player before its constructor has finished.
        this.collector = new PlaybackAnalytics(this);
    }

    @Override
    public Timeline getTimeline() {
        return this.playbackInfo.timeline;
    }

    @Override
    public Object getCurrentPeriodUid() {
        return this.playbackInfo.periodId.periodUid;
    }

    /**
     * An empty timeline has no period to look up, so the masking index is returned; it stays -1
     * until something assigns it. Otherwise the period for the current uid is written into the
     * shared period field and its window index is returned.
     */
    public int getCurrentWindowIndexInternal() {
        if (this.playbackInfo.timeline.isEmpty()) {
            return this.maskingWindowIndex;
        }
        return this.playbackInfo.timeline.getPeriodByUid(this.playbackInfo.periodId.periodUid, this.period).windowIndex;
    }

    public void updatePlaybackInfo(final PlaybackInfo info, final int changeReason, final boolean positionDiscontinuity, final int discontinuityReason, final long discontinuityPositionUs, final int oldWindowIndex, final boolean repeated) {
        this.playbackInfo = info;
        if (positionDiscontinuity) {
            this.discontinuities.add(new long[] { discontinuityReason, discontinuityPositionUs, oldWindowIndex });
        }
    }
}
