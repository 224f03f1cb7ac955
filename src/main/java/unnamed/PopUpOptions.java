package unnamed;

public final class PopUpOptions
{
    public int enter = -1;
    public int exit = -1;
}
