package unnamed;

/**
 * Holds the NavController that a navigator works with.
 */
public final class NavigatorState
{
    public final NavController controller;

    public NavigatorState(final NavController b) {
        this.controller = b;
    }
}
