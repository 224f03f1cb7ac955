package unnamed;

public final class bt
{
    public static void h(final String message) {
        throw new IllegalArgumentException(message);
    }
}
