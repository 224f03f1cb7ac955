/*
 * Pairs a list with a long priority and orders items by ascending priority; the default priority
 * is Long.MIN_VALUE + 1.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampedItem implements Comparable {
    public final ArrayList items = new ArrayList<>();
    public long priority = -9223372036854775807L;

    @Override
    public final int compareTo(Object o) {
        return Long.compare(this.priority, ((TimestampedItem) o).priority);
    }
}
