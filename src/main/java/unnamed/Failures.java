/*
 * Always throws NullPointerException with the given message and never returns normally.
 */
package unnamed;

public final class Failures
{
    public static void nullArgument(final String message) {
        throw new NullPointerException(message);
    }
}
