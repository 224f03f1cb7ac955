package unnamed;

/**
 * Null-safe equality: two nulls are equal, and null never equals a non-null value.
 */
public final class ObjectUtil {
    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
