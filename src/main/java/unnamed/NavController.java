package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class NavController
{
    public NavGraph graph;
    public final ArrayList<DestinationEntry> backStack = new ArrayList<>();

    public NavDestination f() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1).g;
    }

    public NavGraph g() {
        if (this.graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return this.graph;
    }

    public DestinationEntry b(final NavDestination destination, final Bundle arguments) {
        return new DestinationEntry(destination, arguments);
    }
}
