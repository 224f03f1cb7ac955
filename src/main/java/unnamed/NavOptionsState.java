package unnamed;

public final class NavOptionsState
{
    public final PopUpOptions anim = new PopUpOptions();
    public int popUpToId = -1;
    public boolean c;
}
