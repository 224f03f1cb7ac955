/*
 * resolveCurrent finds which known period id the player is in now. refresh rebuilds the map from
 * each tracked id to the timeline that holds its period.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the analytics' copy of the player's period queue: playing, reading and current
 * period, and the timeline each known period is in.
 */
public final class PeriodQueueTracker {
    public List queue = ImmutablePeriods.copyOf(new PeriodIdList());
    public Object playing;
    public Object readingPeriod;
    public Object current;
    public final PeriodHolder period = new PeriodHolder();
    public final HashMap timelines = new HashMap();

    public static PeriodId resolveCurrent(final PlayerHandle player, final ImmutablePeriods queue, final PeriodId playing, final PeriodHolder period) {
        final PlayerImpl impl = (PlayerImpl) player;
        // An empty timeline has no current period, so null is returned before any lookup.
        if (impl.getTimeline().isEmpty()) {
            return null;
        }
        // The timeline lookup fills the scratch period, and only its uid is read.
        final Object uid = impl.getTimeline().getPeriodByUid(impl.getCurrentPeriodUid(), period).uid;
        // Queue order decides ties: when an ad id and a content id share one period, whichever
        // comes first is returned.
        for (final Object id : queue) {
            if (((PeriodId) id).periodUid.equals(uid)) {
                return (PeriodId) id;
            }
        }
        // Falls back to the playing id only when it belongs to the same period; otherwise the
        // result is null.
        return playing != null && playing.periodUid.equals(uid) ? playing : null;
    }

    public void refresh(final Timeline timeline) {
        // Cleared first, so ids that left the queue or whose period left the timeline drop out.
        this.timelines.clear();
        for (final Object id : this.queue) {
            this.put(id, timeline);
        }
        // These three ids are added even when absent from the queue; put skips any that are null.
        this.put(this.playing, timeline);
        this.put(this.readingPeriod, timeline);
        this.put(this.current, timeline);
    }

    private void put(final Object id, final Timeline timeline) {
        if (id == null) {
            return;
        }
        // Only ids whose period uid occurs in this timeline get mapped; a repeated uid just
        // rewrites the same entry.
        for (final Period period : timeline.periods) {
            if (period.uid.equals(((PeriodId) id).periodUid)) {
                this.timelines.put(id, timeline);
            }
        }
    }
}
