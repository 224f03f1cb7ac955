package unnamed;

public class me0
{
}
