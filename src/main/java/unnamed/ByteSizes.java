/*
 * Formats byte counts below 1024 as plain bytes, and larger ones with one decimal and a binary
 * unit letter.
 */
package unnamed;

public class ByteSizes
{
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // 1536 has its top bit at 10, so unit is 1 and the result is 1.5 KB.
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(java.util.Locale.US, "%.1f %sB", bytes / (double) (1L << unit * 10), "KMGTPE".charAt(unit - 1));
    }
}
