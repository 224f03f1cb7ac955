package unnamed;

/** Told by its NodeMap before a node is unlinked. */
public abstract class NodeObserver {
    public abstract void onNodeRemoved(MapNode node);
}
