package unnamed;

public final class q2 implements mb0
{
    public final int kind;

    public q2(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(final Object value) {
        return ((oy0) value).h;
    }
}
