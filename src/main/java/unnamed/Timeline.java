package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for the player's timeline: its periods in order.
 */
public class Timeline {
    public final ArrayList<Period> periods = new ArrayList<>();

    public Timeline(final Period... periods) {
        Collections.addAll(this.periods, periods);
    }

    public final boolean isEmpty() {
        return this.periods.isEmpty();
    }

    /**
     * Linear search by uid that copies the first match's fields into out and returns it, so
     * callers can reuse one Period. An unknown uid throws IllegalArgumentException, and a stored
     * period with a null uid throws NullPointerException during comparison.
     */
    public final Period getPeriodByUid(final Object uid, final Period out) {
        for (final Period period : this.periods) {
            if (period.uid.equals(uid)) {
                out.uid = period.uid;
                out.windowIndex = period.windowIndex;
                out.positionInWindowUs = period.positionInWindowUs;
                return out;
            }
        }
        throw new IllegalArgumentException("No period " + uid);
    }
}
