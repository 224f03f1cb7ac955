package unnamed;

public class Cleanable
{
}
