package unnamed;

public final class MediaUtil
{
    public static String formatBytes(final long bytes) {
        return np1.j(bytes);
    }

    public static RequestOptionsBase cacheOptions(final boolean useDiskCache) {
        return new RequestOptionsBase().diskCache(useDiskCache);
    }
}
