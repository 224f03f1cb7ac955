/*
 * Single static helper that sets handlesEnabled to true on a NavEntry.
 */
package unnamed;

public final class SavedStateSupport
{
    public static void enableHandles(final NavEntry entry) {
        entry.handlesEnabled = true;
    }
}
