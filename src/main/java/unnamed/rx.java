package unnamed;

/** Identifies an unlocked vault; c is the id its folder list is stored under. */
public class rx
{
    public final byte[] c;

    public rx(final byte[] c) {
        this.c = c;
    }
}
