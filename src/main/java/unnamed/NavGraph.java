package unnamed;

/**
 * Destination that also records its start destination and has no default arguments.
 */
public final class NavGraph extends NavDestination
{
    public NavDestination start;

    public NavGraph(final int id, final String label) {
        super(id, label, null);
    }
}
