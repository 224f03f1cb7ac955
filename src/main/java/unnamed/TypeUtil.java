package unnamed;

public class TypeUtil
{
    public static String r(final ModelClass type) {
        return type.a.getCanonicalName();
    }

    public static boolean c(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
