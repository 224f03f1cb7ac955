package unnamed;

/**
 * Link in a doubly linked key-value list; the key is fixed, while the value and links change.
 */
public final class MapNode {
    public final Object key;
    public Object value;
    public MapNode next;
    public MapNode previous;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
