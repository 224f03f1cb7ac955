/*
 * Carries the CryptoHandle from an authentication result, fixed at construction.
 */
package unnamed;

public final class AuthResult
{
    public final CryptoHandle crypto;

    public AuthResult(final CryptoHandle crypto) {
        this.crypto = crypto;
    }
}
