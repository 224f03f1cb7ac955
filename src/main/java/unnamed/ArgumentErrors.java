/*
 * fail always throws IllegalArgumentException with the given message and never returns.
 */
package unnamed;

public final class ArgumentErrors
{
    public static void fail(final String message) {
        throw new IllegalArgumentException(message);
    }
}
