package unnamed;

public class Checks
{
}
