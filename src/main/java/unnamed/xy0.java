package unnamed;

/** Options being built for a navigation: a its animations, b the pop-up-to id, c whether set. */
public final class xy0
{
    public final vy0 a = new vy0();
    public int b = -1;
    public boolean c;
}
