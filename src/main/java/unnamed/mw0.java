package unnamed;

public class mw0
{
}
