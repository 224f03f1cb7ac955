/*
 * Holds a byte array as given, without copying it.
 */
package unnamed;

public class KeyBytes
{
    public final byte[] bytes;

    public KeyBytes(final byte[] c) {
        this.bytes = c;
    }
}
