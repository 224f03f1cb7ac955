package unnamed;

public final class PopUpOptions
{
    public int e = -1;
    public int f = -1;
}
