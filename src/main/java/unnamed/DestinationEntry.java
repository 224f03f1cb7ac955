package unnamed;

import android.os.Bundle;

public final class DestinationEntry
{
    public final NavDestination g;
    public final EntryArguments m;

    public DestinationEntry(final NavDestination g, final Bundle arguments) {
        this.g = g;
        this.m = new EntryArguments(arguments);
    }
}
