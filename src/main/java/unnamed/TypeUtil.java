/*
 * canonicalName returns null for local or anonymous classes; areEqual treats two nulls as equal.
 */
package unnamed;

public class TypeUtil
{
    public static String canonicalName(final ModelClass type) {
        return type.type.getCanonicalName();
    }

    public static boolean areEqual(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
