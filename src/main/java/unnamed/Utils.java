/*
 * Byte stream and array helpers: readAll drains a stream into memory through copy, and concat
 * joins arrays end to end.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Utils
{
    public static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /**
     * Moves 8192-byte chunks until read returns -1; neither stream is closed here.
     */
    public static void copy(final InputStream in, final OutputStream out) throws IOException {
        final byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * A first pass sizes the result, and a second pass copies the arrays in argument order, so
     * {1,2} and {3} give {1,2,3}; with no arguments the result is an empty array.
     */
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
