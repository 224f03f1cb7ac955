/*
 * Holds a lock object, a set of changed entries and a prepared flag.
 */
package unnamed;

import java.util.HashSet;

public final class GuardState
{
    public final Object lock = new Object();
    public final HashSet<Object> changed = new HashSet<>();
    public boolean prepared;

    public void prepare() {
        this.prepared = true;
    }

    public void reset() {
        // Only the set is emptied; prepared stays as it was.
        this.changed.clear();
    }
}
