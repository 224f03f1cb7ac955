package unnamed;

/**
 * Mutable options holder whose animation options are created eagerly.
 */
public final class NavOptionsState
{
    public final AnimOptions anim = new AnimOptions();
    public int popUpToId = -1;
    public boolean c;
}
