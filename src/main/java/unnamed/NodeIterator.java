/*
 * Walks a NodeMap's nodes from head along next links and returns each node itself. started means
 * the walk is before its first node. When the current node is removed, onNodeRemoved steps back to
 * its previous node, or to the start if there is none, so the next call continues from there.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeObserver implements Iterator {

    public final NodeMap owner;

    public MapNode current;

    public boolean started;

    public NodeIterator(final NodeMap owner) {
        this.owner = owner;
        this.started = true;
    }

    @Override
    public final void onNodeRemoved(final MapNode current) {
        if (current == this.current) {
            this.started = ((this.current = this.current.previous) == null);
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.started) {
            return this.owner.head != null;
        }
        final MapNode current = this.current;
        return current != null && current.next != null;
    }

    @Override
    public final Object next() {
        if (this.started) {
            this.started = false;
            this.current = this.owner.head;
        }
        else {
            final MapNode current = this.current;
            this.current = ((current != null) ? current.next : null);
        }
        return this.current;
    }
}
