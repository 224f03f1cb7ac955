package unnamed;

public final class jl
{
    public final Class a;

    public jl(final Class a) {
        this.a = a;
    }
}
