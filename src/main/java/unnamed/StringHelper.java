/*
 * Appends a value and closing text to the given builder, then returns the builder's whole
 * contents.
 */
package unnamed;

public final class StringHelper {
    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
