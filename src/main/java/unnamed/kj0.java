package unnamed;

public class kj0
{
}
