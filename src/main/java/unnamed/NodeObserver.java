package unnamed;

/**
 * Callback told about a node just before NodeMap unlinks it.
 */
public abstract class NodeObserver {
    public abstract void onNodeRemoved(MapNode node);
}
