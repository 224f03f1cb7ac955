/*
 * Returns the given Class object unchanged.
 */
package unnamed;

public final class ClassRefs
{
    public static Class of(final Class type) {
        return type;
    }
}
