/*
 * Appends an int's decimal form to a prefix, e.g. "v" and 3 give "v3".
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(final String prefix, final int value) {
        return prefix + value;
    }
}
