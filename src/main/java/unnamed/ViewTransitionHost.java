package unnamed;

public class ViewTransitionHost
{
}
