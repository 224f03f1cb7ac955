/*
 * Provides a null-tolerant equality test and a null check that throws with a message.
 */
package unnamed;

public class Guard
{
    public static boolean equal(Object a, Object b) {
        // Two nulls count as equal; otherwise equality is decided by a's equals.
        return a == null ? b == null : a.equals(b);
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
