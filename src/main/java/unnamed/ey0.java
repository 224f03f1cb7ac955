package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ey0
{
    public qy0 graph;
    public final ArrayList<tx0> backStack = new ArrayList<>();

    public oy0 f() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1).g;
    }

    public qy0 g() {
        if (this.graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return this.graph;
    }

    public tx0 b(final oy0 destination, final Bundle arguments) {
        return new tx0(destination, arguments);
    }
}
