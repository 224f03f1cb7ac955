package unnamed;

public final class Utils
{
    public static byte[] concat(final byte[]... arrays) {
        int length = 0;
        for (final byte[] array : arrays) {
            length += array.length;
        }
        final byte[] out = new byte[length];
        int at = 0;
        for (final byte[] array : arrays) {
            System.arraycopy(array, 0, out, at, array.length);
            at += array.length;
        }
        return out;
    }
}
