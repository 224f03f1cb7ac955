package unnamed;

public final class DestinationKey
{
    public final int a;

    public DestinationKey(final int a) {
        this.a = a;
    }
}
