package unnamed;

/** Animations of a navigation: e enter, f exit; -1 unset. */
public final class vy0
{
    public int e = -1;
    public int f = -1;
}
