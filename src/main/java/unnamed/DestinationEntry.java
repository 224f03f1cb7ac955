/*
 * Pairs a navigation destination with its arguments, wrapped in EntryArguments.
 */
package unnamed;

import android.os.Bundle;

public final class DestinationEntry
{
    public final NavDestination destination;
    public final EntryArguments arguments;

    public DestinationEntry(final NavDestination g, final Bundle arguments) {
        this.destination = g;
        this.arguments = new EntryArguments(arguments);
    }
}
