/*
 * Copies its periods into a fresh PeriodIdList in the same order, so callers can change the copy
 * without touching the queue.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the player's queue of media periods, playing first.
 */
public final class PeriodQueue {
    public final ArrayList periods = new ArrayList();

    public PeriodIdList toList() {
        final PeriodIdList list = new PeriodIdList();
        list.addAll(this.periods);
        return list;
    }
}
