package unnamed;

public final class vy0
{
    public int e = -1;
    public int f = -1;
}
