/*
 * Plain JUnit checks of collection views. The first is FilteredSet, which exposes only the
 * elements a predicate accepts. The second is a key set over a navigable map that writes through
 * to its multimap owner. The last two are iterators that keep walking while nodes are removed
 * beneath them. Each test builds a small backing structure, changes it through the view or behind
 * the iterator, and checks both sides.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CollectionViewsTest {
    /**
     * Accepts only one-character strings, so "bb", "dd" and "ff" are always hidden elements.
     */
    static final com.google.common.base.Predicate SHORT = o -> ((String) o).length() == 1;

    /** A random-access list that is also a Set, optionally refusing set(). */
    static final class ListSet extends ArrayList implements Set {
        final boolean rejectSet;

        ListSet(boolean rejectSet, Object... items) {
            super(Arrays.asList(items));
            this.rejectSet = rejectSet;
        }

        @Override
        public Object set(int index, Object element) {
            if (this.rejectSet) {
                throw new UnsupportedOperationException();
            }
            return super.set(index, element);
        }
    }

    @Test
    public void filteredSetShowsOnlyAcceptedElements() {
        Set backing = new LinkedHashSet(Arrays.asList("a", "bb", "c"));
        FilteredSet view = new FilteredSet(backing, SHORT);
        assertEquals(2, view.size());
        assertTrue(view.add("d"));
        assertThrows(IllegalArgumentException.class, () -> view.add("ee"));
        assertThrows(IllegalArgumentException.class, () -> view.addAll(Arrays.asList("f", "gg")));
        assertFalse(backing.contains("f"));
        assertFalse(view.contains("bb"));
        // A hidden element cannot be removed through the view.
        assertFalse(view.remove("bb"));
        assertArrayEquals(new Object[] {"a", "c", "d"}, view.toArray());
        assertEquals(new HashSet(Arrays.asList("a", "c", "d")), view);
        // Equality and hash code follow only the visible elements, so they match a HashSet of "a",
        // "c" and "d".
        assertEquals(new HashSet(Arrays.asList("a", "c", "d")).hashCode(), view.hashCode());
        // retainAll reports true only when it actually removed something.
        assertFalse(view.retainAll(Arrays.asList("a", "c", "d")));
        assertTrue(view.retainAll(Arrays.asList("a")));
        assertTrue(view.removeAll(Arrays.asList("a", "bb")));
        assertTrue(view.isEmpty());
        assertEquals(Collections.singleton("bb"), backing);
    }

    @Test
    public void filteredSetClearKeepsHiddenElementsOnEveryPath() {
        Set plain = new LinkedHashSet(Arrays.asList("a", "bb", "c", "dd"));
        new FilteredSet(plain, SHORT).clear();
        assertEquals(new HashSet(Arrays.asList("bb", "dd")), plain);
        // Both list settings, one allowing set() and one refusing it, must leave exactly the
        // hidden elements in their original order.
        for (boolean rejectSet : new boolean[] {false, true}) {
            ListSet list = new ListSet(rejectSet, "a", "bb", "c", "dd", "e", "ff");
            new FilteredSet(list, SHORT).clear();
            assertEquals(Arrays.asList("bb", "dd", "ff"), new ArrayList(list));
        }
    }

    @Test
    public void navigableKeySetNavigatesAndWritesThrough() {
        MultimapOwner owner = new MultimapOwner();
        for (int key = 1; key <= 6; key++) {
            // Keys 1 to 6 get one value each, and key 3 gets a second value, for 7 values in
            // total.
            owner.put(key, "x" + key);
        }
        owner.put(3, "y3");
        NavigableMapKeySet keys = new NavigableMapKeySet(owner, owner.map);
        assertEquals(3, keys.ceiling(3));
        assertEquals(4, keys.higher(3));
        assertEquals(2, keys.lower(3));
        assertEquals(6, keys.floor(9));
        assertEquals(Arrays.asList(2, 3, 4), new ArrayList(keys.subSet(2, 5)));
        assertEquals(Arrays.asList(6, 5, 4), new ArrayList(keys.descendingSet().headSet(3)));
        // Removing key 3 through a tail view removes both of its values, so the total goes from 7
        // to 5.
        assertTrue(keys.tailSet(3).remove(3));
        assertEquals(5, owner.totalSize);
        assertFalse(owner.map.containsKey(3));
        assertEquals(1, keys.pollFirst());
        // Polling removes keys 1 and 6, bringing the total to 3. headSet(5, true) then clears keys
        // 2, 4 and 5, leaving 0.
        assertEquals(6, keys.pollLast());
        assertEquals(3, owner.totalSize);
        keys.headSet(5, true).clear();
        assertEquals(0, owner.totalSize);
        assertNull(keys.pollFirst());
        assertNull(keys.pollLast());
    }

    /**
     * Links n entries into a doubly linked chain, each pointing to its neighbours.
     */
    static LinkedEntry[] chain(int n) {
        LinkedEntry[] entries = new LinkedEntry[n];
        for (int i = 0; i < n; i++) {
            entries[i] = new LinkedEntry(i, "v" + i);
            if (i > 0) {
                entries[i - 1].next = entries[i];
                entries[i].previous = entries[i - 1];
            }
        }
        return entries;
    }

    @Test
    public void treeNodeIteratorSurvivesRemovals() {
        LinkedEntry[] e = chain(4);
        TreeNodeIterator forward = new TreeNodeIterator(e[0], e[3], 0);
        assertSame(e[0], forward.next());
        // Removing e[1], the next entry, makes the iterator skip to e[2]. Removing the end entry
        // e[3] makes e[2] the last one returned.
        forward.onNodeRemoved(e[1]);
        forward.onNodeRemoved(e[3]);
        assertSame(e[2], forward.next());
        assertFalse(forward.hasNext());

        e = chain(3);
        TreeNodeIterator backward = new TreeNodeIterator(e[2], e[0], 1);
        // The iterator runs from e[2] down towards e[0]. Once e[0] is gone it stops after e[1].
        backward.onNodeRemoved(e[0]);
        assertSame(e[2], backward.next());
        assertSame(e[1], backward.next());
        assertFalse(backward.hasNext());
        TreeNodeIterator single = new TreeNodeIterator(e[1], e[1], 0);
        // Removing the only node leaves an iterator with nothing to return.
        single.onNodeRemoved(e[1]);
        assertFalse(single.hasNext());
    }

    @Test
    public void nodeIteratorSurvivesRemovals() {
        NodeMap map = new NodeMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        NodeIterator it = map.iterator();
        assertEquals("a", ((MapNode) it.next()).key);
        // Removing an entry that was already returned does not disturb the walk.
        map.remove("a");
        assertEquals("b", ((MapNode) it.next()).key);
        assertEquals("c", ((MapNode) it.next()).key);
        map.remove("c");
        assertFalse(it.hasNext());
        // After the iterator is exhausted, a newly added entry is still returned, so hasNext
        // reflects entries added later.
        map.put("d", 4);
        assertEquals("d", ((MapNode) it.next()).key);
    }
}
