/*
 * A utility class with no instances. Each create call returns a fresh SurfaceSyncGroup named
 * "surface-sync", never a shared one.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

/**
 * Stand-in for the surface compositor's frame sync: a new sync group for one frame.
 */
public final class SyncGroups {
    private SyncGroups() {
    }

    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("surface-sync");
    }
}
