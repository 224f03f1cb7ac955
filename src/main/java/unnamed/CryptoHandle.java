/*
 * Immutable holder of a Cipher.
 */
package unnamed;

import javax.crypto.Cipher;

public final class CryptoHandle
{
    public final Cipher cipher;

    public CryptoHandle(final Cipher cipher) {
        this.cipher = cipher;
    }
}
