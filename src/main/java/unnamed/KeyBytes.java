package unnamed;

public class KeyBytes
{
    public final byte[] c;

    public KeyBytes(final byte[] c) {
        this.c = c;
    }
}
