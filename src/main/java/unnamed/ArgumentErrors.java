package unnamed;

public final class ArgumentErrors
{
    public static void h(final String message) {
        throw new IllegalArgumentException(message);
    }
}
