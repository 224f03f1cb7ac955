/*
 * Appends events to a list as arrays of event time, event id and payload, in the order they are
 * sent.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;

/**
 * Stand-in for the player's analytics collector: stamps each event with its period and the
 * time, and keeps the events in order; periodQueue is its copy of the player's period queue.
 */
public class EventCollector {
    public final PeriodQueueTracker periodQueue = new PeriodQueueTracker();
    public final ArrayList<Object[]> events = new ArrayList<>();

    /**
     * The time comes from SystemClock.elapsedRealtime, which is monotonic and unaffected by
     * wall-clock changes, so the stamps keep their order.
     */
    public final Pair eventTime(final PeriodId periodId) {
        return Pair.create(periodId, SystemClock.elapsedRealtime());
    }

    public final void send(final Pair eventTime, final int eventId, final Object payload) {
        this.events.add(new Object[] { eventTime, eventId, payload });
    }
}
