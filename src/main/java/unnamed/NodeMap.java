package unnamed;

import java.util.WeakHashMap;

/**
 * Insertion-ordered map kept as a doubly linked list of MapNode, with linear lookup. Iterators are
 * registered as observers in a weak map, so remove notifies every live iterator before unlinking,
 * and iterators that are no longer referenced drop out by themselves.
 */
public final class NodeMap {
    public MapNode head;
    public MapNode tail;
    public final WeakHashMap<NodeObserver, Boolean> observers = new WeakHashMap<>();

    public final MapNode get(Object key) {
        MapNode node = this.head;
        // Linear scan from the head using equals, so stored keys must be non-null; a missing key
        // yields null.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public final void put(Object key, Object value) {
        MapNode node = get(key);
        // An existing key keeps its position in the list; only its value changes.
        if (node != null) {
            node.value = value;
            return;
        }
        node = new MapNode(key, value);
        // An empty list makes the new node both head and tail.
        if (this.tail == null) {
            this.head = node;
        } else {
            this.tail.next = node;
            node.previous = this.tail;
        }
        this.tail = node;
    }

    public final Object remove(Object key) {
        MapNode node = get(key);
        if (node == null) {
            return null;
        }
        // Observers are told before unlinking, while the node's links still point at its
        // neighbours.
        for (NodeObserver observer : this.observers.keySet()) {
            observer.onNodeRemoved(node);
        }
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            this.head = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            this.tail = node.previous;
        }
        // Clearing the links fully detaches the removed node from the list.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    public final NodeIterator iterator() {
        NodeIterator iterator = new NodeIterator(this);
        // Weak keys mean registration does not keep a finished iterator alive.
        this.observers.put(iterator, Boolean.FALSE);
        return iterator;
    }
}
