package unnamed;

public class p0
{
}
