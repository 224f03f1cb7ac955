/*
 * Holds one SurfaceSyncGroup field, null until assigned.
 */
package unnamed;

public class UiHelper
{
    public android.window.SurfaceSyncGroup syncGroup;
}
