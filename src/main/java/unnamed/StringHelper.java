package unnamed;

public final class StringHelper {
    /** Appends the value and the closing text and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
