package unnamed;

/** Told before a LinkedEntry is unlinked from its chain. */
public abstract class EntryRemovalListener {
    public abstract void onNodeRemoved(LinkedEntry entry);
}
