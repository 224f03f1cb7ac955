package unnamed;

public final class ty0
{
    public final ey0 b;

    public ty0(final ey0 b) {
        this.b = b;
    }
}
