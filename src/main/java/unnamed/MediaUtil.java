package unnamed;

import java.util.Locale;

public final class MediaUtil
{
    public static String formatBytes(final long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        final int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / (double) (1L << unit * 10), "KMGTPE".charAt(unit - 1));
    }

    public static RequestOptionsBase cacheOptions(final boolean useDiskCache) {
        return new RequestOptionsBase().diskCache(useDiskCache);
    }
}
