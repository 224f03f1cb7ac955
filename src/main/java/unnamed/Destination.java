package unnamed;

public class Destination
{
}
