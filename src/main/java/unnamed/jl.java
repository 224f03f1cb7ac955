package unnamed;

/** A class as the view model lookups name it. */
public final class jl
{
    public final Class a;

    public jl(final Class a) {
        this.a = a;
    }
}
