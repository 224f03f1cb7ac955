package unnamed;

public class kj0
{
    /** The canonical name of the class, null for a local or anonymous one. */
    public static String r(final jl type) {
        return type.a.getCanonicalName();
    }

    /** Equality that takes null on either side. */
    public static boolean c(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
