package unnamed;

import android.os.Bundle;

/**
 * Destination that carries a key built from its id, an optional parent graph, and default
 * arguments.
 */
public class NavDestination extends Destination
{
    public final DestinationKey key;
    public NavGraph parent;
    public final Bundle defaults;

    public NavDestination(final int id, final String label, final Bundle defaults) {
        super(id, label);
        this.key = new DestinationKey(id);
        this.defaults = defaults;
    }

    public final Bundle addInDefaultArgs(final Bundle args) {
        // Null is returned only when both bundles are null or empty, so callers never receive an
        // empty bundle.
        if ((args == null || args.isEmpty()) && (this.defaults == null || this.defaults.isEmpty())) {
            return null;
        }
        // Defaults are copied and args are put on top, so args win on shared keys: default size=1
        // with args size=2 gives size=2. The defaults bundle itself is left unchanged.
        final Bundle merged = this.defaults == null ? new Bundle() : new Bundle(this.defaults);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
