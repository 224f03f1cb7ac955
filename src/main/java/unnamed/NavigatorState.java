package unnamed;

public final class NavigatorState
{
    public final NavController b;

    public NavigatorState(final NavController b) {
        this.b = b;
    }
}
