package unnamed;

import android.os.Bundle;

/**
 * Resolves where a navigation lands: a graph yields its start destination and anything else yields
 * itself. Arguments and options are ignored, and a graph with no start yields null.
 */
public final class Navigator
{
    public final NavController state;

    public Navigator(final NavController state) {
        this.state = state;
    }

    public NavController getState() {
        return this.state;
    }

    public NavDestination navigate(final NavDestination destination, final Bundle arguments, final NavOptionsBase options) {
        return destination instanceof NavGraph ? ((NavGraph) destination).start : destination;
    }
}
