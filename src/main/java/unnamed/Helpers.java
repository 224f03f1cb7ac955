package unnamed;

public class Helpers
{
}
