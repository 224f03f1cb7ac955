package unnamed;

public class go
{
}
