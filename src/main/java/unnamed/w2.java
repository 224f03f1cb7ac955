package unnamed;

public final class w2
{
    public final int kind;

    public w2(final int kind) {
        this.kind = kind;
    }
}
