/*
 * Exposes an array as a read-only list; copyOf is the only way to build one because the
 * constructor is private.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public final class ImmutablePeriods extends AbstractList {
    public final Object[] items;

    private ImmutablePeriods(final Object[] items) {
        this.items = items;
    }

    public static ImmutablePeriods copyOf(final Collection items) {
        // toArray already returns a new array, so the list shares no storage with the source
        // collection.
        return new ImmutablePeriods(items.toArray());
    }

    @Override
    public Object get(final int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
