/*
 * Abstract callback notified with the LinkedEntry that has been removed.
 */
package unnamed;

public abstract class EntryRemovalListener {
    public abstract void onNodeRemoved(LinkedEntry entry);
}
