package unnamed;

public final class xy0
{
    public final vy0 a = new vy0();
    public int b = -1;
    public boolean c;
}
