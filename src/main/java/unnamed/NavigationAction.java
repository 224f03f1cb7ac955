package unnamed;

public class NavigationAction
{
}
