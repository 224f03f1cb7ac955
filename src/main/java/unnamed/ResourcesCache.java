package unnamed;

/** The per-thread scratch value of resource lookups. */
public final class ResourcesCache
{
    public static final ThreadLocal TEMP_VALUE = new ThreadLocal();
}
