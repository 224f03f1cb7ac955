package unnamed;

/**
 * Static helpers: formats a byte count through ByteSizes, and builds request options with disk
 * caching switched on or off.
 */
public final class MediaUtil
{
    public static String formatBytes(final long bytes) {
        return ByteSizes.format(bytes);
    }

    public static RequestOptionsBase cacheOptions(final boolean useDiskCache) {
        return new RequestOptionsBase().diskCache(useDiskCache);
    }
}
