/*
 * Key bytes with a salt, a fixed verifier and a key array assigned after construction.
 */
package unnamed;

public final class DerivedKey extends KeyBytes
{
    public final byte[] verifier;
    public byte[] key;

    public DerivedKey(final byte[] salt, final byte[] verifier) {
        super(salt);
        this.verifier = verifier;
    }
}
