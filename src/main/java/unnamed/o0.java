package unnamed;

public abstract class o0
{
    public p0[] slots;
}
