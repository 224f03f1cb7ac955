/*
 * State assertion throwing IllegalStateException without a message, and a failure helper throwing
 * NullPointerException with one.
 */
package unnamed;

public class Checks
{
    public static void checkState(final boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    public static void fail(final String message) {
        throw new NullPointerException(message);
    }
}
