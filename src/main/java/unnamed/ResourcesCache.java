package unnamed;

public final class ResourcesCache
{
    public static final ThreadLocal TEMP_VALUE = new ThreadLocal();
}
