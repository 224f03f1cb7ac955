/*
 * Creates encryption ciphers under one AES-256 key that is generated on first use and kept in a
 * static field for the life of the process; the constructor also ties an EventChannel to the given
 * callback.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Stand-in for the biometric prompt and the device key store behind it: one AES key per process,
 * and a cipher under it that a recognised finger unlocks.
 */
public final class PromptModel
{
    public static SecretKey deviceKey;
    public final CoroutineScopes callback;
    public final CryptoHandle crypto;
    public EventChannel events;

    public PromptModel(final CoroutineScopes callback, final CryptoHandle crypto) {
        this.callback = callback;
        this.crypto = crypto;
        this.events = new EventChannel(callback);
    }

    public static Cipher encryptCipher() throws GeneralSecurityException {
        // The key lives only in memory, so ciphertext from an earlier process cannot be decrypted
        // with it.
        if (deviceKey == null) {
            final KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            deviceKey = generator.generateKey();
        }
        // Each call returns a new cipher; initialising without parameters lets the provider pick a
        // random IV, which must be read from the cipher to decrypt later.
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, deviceKey);
        return cipher;
    }
}
