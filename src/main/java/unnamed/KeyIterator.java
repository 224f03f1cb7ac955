/*
 * Iterates a multimap's keys over its entry iterator, and on remove drops the whole entry and
 * subtracts its values from the multimap's total size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {
    public final MultimapOwner multimap;
    public final Iterator entries;
    public Map.Entry current;

    public KeyIterator(MultimapOwner multimap, Iterator entries) {
        this.multimap = multimap;
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        // The entry is kept so remove knows which value collection to discount.
        this.current = (Map.Entry) this.entries.next();
        return this.current.getKey();
    }

    @Override
    public final void remove() {
        // Remove is allowed only once per next, since current is reset afterwards.
        if (this.current == null) {
            throw new IllegalStateException();
        }
        Collection values = (Collection) this.current.getValue();
        this.entries.remove();
        // A key with three values lowers totalSize by three before the collection is emptied.
        this.multimap.totalSize -= values.size();
        values.clear();
        this.current = null;
    }
}
