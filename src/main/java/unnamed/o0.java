package unnamed;

/**
 * A shared flow's collector slots.
 */
public abstract class o0
{
    public p0[] slots;
}
