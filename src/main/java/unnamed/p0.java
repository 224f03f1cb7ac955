package unnamed;

public abstract class p0
{
    /** Claims this slot for a collector of flow; false when it is taken. */
    public abstract boolean a(o0 flow);

    /** Frees this slot and returns the continuations to resume. */
    public abstract rp[] b(o0 flow);
}
