package unnamed;

public abstract class p0
{
    public abstract boolean a(o0 flow);

    public abstract rp[] b(o0 flow);
}
