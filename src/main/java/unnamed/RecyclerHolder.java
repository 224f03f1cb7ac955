package unnamed;

public class RecyclerHolder
{
}
