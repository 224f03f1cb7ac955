/*
 * Passes 0 to 4 through unchanged and maps any other value, for example 7, to -1.
 */
package unnamed;

public final class EnumOrdinals
{
    public static int ordinal(final int type) {
        return type >= 0 && type <= 4 ? type : -1;
    }
}
