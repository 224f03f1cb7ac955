/*
 * Keeps the navigation graph and a back stack whose last entry is the current destination.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class NavController
{
    public NavGraph graph;
    public final ArrayList<DestinationEntry> backStack = new ArrayList<>();

    public NavDestination getCurrentDestination() {
        // An empty back stack yields null instead of throwing.
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1).destination;
    }

    public NavGraph getGraph() {
        // Fails fast when no graph has been assigned yet, naming setGraph as the call that must
        // come first.
        if (this.graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return this.graph;
    }

    public DestinationEntry createEntry(final NavDestination destination, final Bundle arguments) {
        return new DestinationEntry(destination, arguments);
    }
}
