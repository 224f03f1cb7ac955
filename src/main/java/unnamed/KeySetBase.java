/*
 * Presents a multimap's keys as a set backed by its map, keeping the multimap's total value count
 * in step when keys are removed.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetBase extends AbstractSet {
    public final MultimapOwner multimap;
    public final Map backingMap;

    public KeySetBase(MultimapOwner multimap, Map map) {
        this.multimap = multimap;
        this.backingMap = map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this.multimap, this.backingMap.entrySet().iterator());
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final boolean contains(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public final boolean remove(Object key) {
        // One map lookup both removes the key and returns its value collection.
        Collection values = (Collection) this.backingMap.remove(key);
        if (values == null) {
            // An absent key changes nothing and reports false.
            return false;
        }
        this.multimap.totalSize -= values.size();
        // The collection is cleared after its size is subtracted, so the count uses the size it
        // had before removal.
        values.clear();
        return true;
    }
}
