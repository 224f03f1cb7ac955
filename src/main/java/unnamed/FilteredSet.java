/*
 * Presents a live view of a backing set that shows only the elements the predicate accepts. Reads
 * such as size, isEmpty, contains and iteration query the backing set on each call, so they see
 * later changes to it, and size costs one predicate call per backing element. Writes go straight
 * to the backing set. Adds are checked against the predicate and throw IllegalArgumentException on
 * a rejected element. Removals touch only elements the predicate accepts and leave the others in
 * place.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    /**
     * Assigned directly from the constructor argument, so changes made through the caller's
     * reference and through this view show in both.
     */
    public final Set unfiltered;
    public final Predicate predicate;

    public FilteredSet(Set set, Predicate predicate) {
        this.unfiltered = set;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object obj) {
        Preconditions.checkArgument(this.predicate.apply(obj));
        // Returns what the backing add returns, so false for an accepted element that is already
        // present.
        return this.unfiltered.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element aborts the call
        // and this call adds nothing to the backing set.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Preconditions.checkArgument(this.predicate.apply(it.next()));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        Collection collection = this.unfiltered;
        boolean isRandomAccess = collection instanceof RandomAccess;
        Predicate predicate = this.predicate;
        // The compaction path applies only when the backing collection is also a random-access
        // List; otherwise accepted elements are removed one at a time through the iterator below.
        if (isRandomAccess && (collection instanceof List)) {
            List list = (List) collection;
            int i = 0;
            // Keeps the elements the predicate rejects by shifting each down to slot i, then cuts
            // the tail. For [a, b, c] with only b accepted: a stays at 0 and i becomes 1, b is
            // skipped, c is set at 1 and i becomes 2, and clearing from 2 leaves [a, c].
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                if (!predicate.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            // If the list rejects set, ListRemoval.removeRemaining finishes the removal from positions i
                            // and i2.
                            ListRemoval.removeRemaining(list, predicate, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                // Needs a backing iterator that supports remove; elements the predicate rejects
                // stay.
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.unfiltered;
        boolean found = false;
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            // an element the backing set cannot hold is not contained
        }
        // The predicate is applied only to an element the backing set holds.
        return found && this.predicate.apply(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return SetAndGraphUtil.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetAndGraphUtil.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.unfiltered.iterator();
        Predicate predicate = this.predicate;
        Preconditions.checkNotNull(predicate, "predicate");
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.unfiltered.iterator();
        Predicate predicate = this.predicate;
        return Iterators.filter(it, predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Going through contains keeps an element the predicate rejects from being removed, even
        // when the backing set holds it.
        if (contains(obj)) {
            return this.unfiltered.remove(obj);
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Elements the predicate rejects are kept whatever the collection holds; only accepted
            // elements missing from it are removed, and true is returned if any were.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        Iterator it = this.unfiltered.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // Copies the filtered elements through Lists.newArrayList before building the array.
        return Lists.newArrayList(iterator()).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // The snapshot list fills objArr when it is large enough, and otherwise allocates a new
        // array of the same runtime type.
        return Lists.newArrayList(iterator()).toArray(objArr);
    }
}
