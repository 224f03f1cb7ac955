/*
 * Wraps a fixed array as a read-only random-access list; mutators are inherited unchanged from
 * AbstractList, which rejects them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public final class FrozenList extends AbstractList implements ItemCollection, RandomAccess {
    private final Object[] elements;

    public FrozenList(Object[] elements) {
        // The clone means later writes to the caller's array do not show through the list.
        this.elements = elements.clone();
    }

    public static FrozenList copyOf(Collection items) {
        // An existing FrozenList is returned as it is instead of being copied again.
        return items instanceof FrozenList ? (FrozenList) items : new FrozenList(items.toArray());
    }

    @Override
    public final Object get(int index) {
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.elements.length;
    }
}
