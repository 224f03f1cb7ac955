package unnamed;

public class ItemTask
{
}
