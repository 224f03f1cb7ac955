package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;

/**
 * Stand-in for the player's analytics collector: stamps each event with its period and the
 * time, and keeps the events in order.
 */
public class EventCollector {
    public final PeriodQueue periodQueue;
    public final ArrayList<Object[]> events = new ArrayList<>();

    public EventCollector(final PeriodQueue periodQueue) {
        this.periodQueue = periodQueue;
    }

    public final Pair eventTime(final PeriodId periodId) {
        return Pair.create(periodId, SystemClock.elapsedRealtime());
    }

    public final void send(final Pair eventTime, final int eventId, final Object payload) {
        this.events.add(new Object[] { eventTime, eventId, payload });
    }
}
