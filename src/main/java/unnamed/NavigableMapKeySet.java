/*
 * Exposes the keys of a NavigableMap as a NavigableSet tied to a multimap owner. Each lookup
 * delegates to the matching key method of the map. Each range or descending view wraps the map's
 * own view in a new instance with the same owner. Those views are backed by the original map, so
 * removing through any of them changes the shared map. The two poll methods remove through an
 * iterator instead of the map directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySetBase implements NavigableSet {
	public final MultimapOwner owner;

	public NavigableMapKeySet(MultimapOwner multimap, NavigableMap navigableMap) {
		super(multimap, navigableMap);
		this.owner = multimap;
	}

	@Override
	public final Object ceiling(Object obj) {
		return getNavigableMap().ceilingKey(obj);
	}

	@Override
	public final NavigableMap getNavigableMap() {
		// backingMap is stored as a SortedMap by the base class. This instance is always built
		// with a NavigableMap, so the cast holds.
		return (NavigableMap) (SortedMap) backingMap;
	}

	@Override
	public final Iterator descendingIterator() {
		// Iterating the descending view yields keys from highest to lowest.
		return ((KeySetBase) descendingSet()).iterator();
	}

	@Override
	public final NavigableSet descendingSet() {
		NavigableMap<Object, Object> descendingMap = getNavigableMap().descendingMap();
		return new NavigableMapKeySet(owner, descendingMap);
	}

	@Override
	public final Object floor(Object obj) {
		return getNavigableMap().floorKey(obj);
	}

	@Override
	public final NavigableSet headSet(Object obj, boolean z) {
		NavigableMap<Object, Object> headMap = getNavigableMap().headMap(obj, z);
		return new NavigableMapKeySet(owner, headMap);
	}

	@Override
	public final Object higher(Object obj) {
		return getNavigableMap().higherKey(obj);
	}

	@Override
	public final Object lower(Object obj) {
		return getNavigableMap().lowerKey(obj);
	}

	@Override
	public final Object pollFirst() {
		// Returns null on an empty set. Otherwise it takes the lowest key and removes it through
		// the same iterator.
		KeyIterator it = (KeyIterator) iterator();
		if (!it.hasNext()) {
			return null;
		}
		Object next = it.next();
		it.remove();
		return next;
	}

	@Override
	public final Object pollLast() {
		// Mirrors pollFirst through the descending view, so the highest key is removed.
		Iterator descendingIterator = descendingIterator();
		if (!descendingIterator.hasNext()) {
			return null;
		}
		Object next = descendingIterator.next();
		descendingIterator.remove();
		return next;
	}

	@Override
	public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
		NavigableMap<Object, Object> subMap = getNavigableMap().subMap(obj, z, obj2, z2);
		return new NavigableMapKeySet(owner, subMap);
	}

	@Override
	public final NavigableSet tailSet(Object obj, boolean z) {
		NavigableMap<Object, Object> tailMap = getNavigableMap().tailMap(obj, z);
		return new NavigableMapKeySet(owner, tailMap);
	}

	/**
	 * The single-bound forms follow SortedSet: headSet excludes its bound, tailSet includes it,
	 * and subSet covers from inclusive to exclusive.
	 */
	@Override
	public final SortedSet headSet(Object obj) {
		return headSet(obj, false);
	}

	@Override
	public final SortedSet subSet(Object obj, Object obj2) {
		return subSet(obj, true, obj2, false);
	}

	@Override
	public final SortedSet tailSet(Object obj) {
		return tailSet(obj, true);
	}
}
