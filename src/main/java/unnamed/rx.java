package unnamed;

public class rx
{
    public final byte[] c;

    public rx(final byte[] c) {
        this.c = c;
    }
}
