package unnamed;

public final class NavOptionsState
{
    public final PopUpOptions a = new PopUpOptions();
    public int b = -1;
    public boolean c;
}
