package unnamed;

public final class ParentFunction implements mb0
{
    public final int kind;

    public ParentFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(final Object value) {
        return ((NavDestination) value).h;
    }
}
