package unnamed;

public class b
{
}
