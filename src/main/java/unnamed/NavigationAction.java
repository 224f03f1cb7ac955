package unnamed;

/**
 * Class with no fields or methods.
 */
public final class NavigationAction
{
}
