/*
 * Presents the keys of a sorted backing map as a SortedSet. first, last and comparator read
 * straight from the map, and each range method wraps the matching sub-map in a new set for the
 * same multimap. These views therefore reflect the original map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetBase extends KeySetBase implements SortedSet {
    public SortedKeySetBase(MultimapOwner multimap, SortedMap map) {
        super(multimap, map);
    }

    public SortedMap getNavigableMap() {
        return (SortedMap) this.backingMap;
    }

    @Override
    public final Comparator comparator() {
        return getNavigableMap().comparator();
    }

    @Override
    public final Object first() {
        // On an empty map firstKey and lastKey throw NoSuchElementException, as SortedSet
        // requires.
        return getNavigableMap().firstKey();
    }

    @Override
    public final Object last() {
        return getNavigableMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object to) {
        return new SortedKeySetBase(this.multimap, getNavigableMap().headMap(to));
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        return new SortedKeySetBase(this.multimap, getNavigableMap().subMap(from, to));
    }

    @Override
    public SortedSet tailSet(Object from) {
        return new SortedKeySetBase(this.multimap, getNavigableMap().tailMap(from));
    }
}
