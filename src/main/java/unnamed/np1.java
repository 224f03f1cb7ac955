package unnamed;

public class np1
{
    public static void n(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void u(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static String j(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(java.util.Locale.US, "%.1f %sB", bytes / (double) (1L << unit * 10), "KMGTPE".charAt(unit - 1));
    }
}
