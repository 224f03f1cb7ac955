package unnamed;

/** A vault's key entry: its salt (the vault id), the 8-byte verifier and, when derived, the AES key. */
public final class DerivedKey extends rx
{
    public final byte[] verifier;
    public byte[] key;

    public DerivedKey(final byte[] salt, final byte[] verifier) {
        super(salt);
        this.verifier = verifier;
    }
}
