package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

/**
 * Groups values by key in a sorted TreeMap, one list per key. Keys need a natural ordering.
 * totalSize counts every value put, duplicates included.
 */
public final class MultimapOwner {
    public final TreeMap<Object, Collection> map = new TreeMap<>();
    public int totalSize;

    public final void put(Object key, Object value) {
        this.map.computeIfAbsent(key, k -> new ArrayList()).add(value);
        this.totalSize++;
    }
}
