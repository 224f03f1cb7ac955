package unnamed;

public class np1
{
}
