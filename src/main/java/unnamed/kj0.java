package unnamed;

public class kj0
{
    public static String r(final jl type) {
        return type.a.getCanonicalName();
    }

    public static boolean c(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
