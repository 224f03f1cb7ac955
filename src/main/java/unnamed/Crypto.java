/*
 * Derives AES keys from a password with PBKDF2, wraps streams for CTR decryption, and exports or
 * reads decrypted content. decrypt consumes the salt and IV header, and cipher builds the key
 * through deriveKey. decryptFile and decryptText then read the resulting plaintext stream. An
 * export reports progress, completion and errors to its callback through DispatchRunnable, each on
 * the calling thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** An encrypted file is a 16-byte salt, a 16-byte IV, then the content in AES/CTR under the PBKDF2 key of the password and salt. */
public final class Crypto
{
    /**
     * Every derived key depends on this count, so changing it stops existing files from
     * decrypting.
     */
    public static final int ITERATIONS = 20000;

    public static DerivedKey deriveKey(final byte[] salt, final char[] password) {
        try {
            // A 320-bit request yields 40 bytes. The first 32 become the AES-256 key and the last
            // 8 the verifier.
            final byte[] bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password, salt, ITERATIONS, 320)).getEncoded();
            final DerivedKey key = new DerivedKey(salt, Arrays.copyOfRange(bytes, 32, 40));
            key.key = Arrays.copyOf(bytes, 32);
            return key;
        } catch (final GeneralSecurityException e) {
            // A missing algorithm surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static Cipher cipher(final int mode, final byte[] salt, final byte[] iv, final char[] password) throws GeneralSecurityException {
        // CTR needs no padding, so the plaintext is exactly as long as the ciphertext.
        final Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(deriveKey(salt, password).key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static InputStream decrypt(final InputStream in, final char[] password, final int version) throws IOException, GeneralSecurityException {
        final byte[] salt = new byte[16];
        final byte[] iv = new byte[16];
        final DataInputStream data = new DataInputStream(in);
        data.readFully(salt);
        data.readFully(iv);
        // DataInputStream keeps no buffer, so the cipher stream reads the raw stream from the
        // first content byte on. An input shorter than 32 bytes fails in readFully with
        // EOFException.
        return new CipherInputStream(in, cipher(Cipher.DECRYPT_MODE, salt, iv, password));
    }

    public static void decryptFile(final Context context, final Uri uri, final Object host, final GalleryFile file, final String name, final int version, final char[] password, final ExportCallback callback) {
        try (InputStream in = decrypt(context.getContentResolver().openInputStream(uri), password, version)) {
            // The output file is created in the target folder with an empty MIME type. If creation
            // fails, an IOException goes to the error callback.
            final DocumentFile out = ((DocumentFile) host).createFile("", name);
            if (out == null) {
                throw new IOException("Cannot create " + name);
            }
            try (OutputStream os = context.getContentResolver().openOutputStream(out.uri)) {
                // The 32 header bytes are excluded: a 1032-byte file gives a total of 1000, and
                // max keeps the total at least 1 so the division never hits zero.
                final long total = Math.max(1, file.size - 32);
                final byte[] buffer = new byte[8192];
                long done = 0;
                int shown = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    os.write(buffer, 0, n);
                    done += n;
                    final int percent = (int) Math.min(100, done * 100 / total);
                    // Progress fires only when the whole percent changes, so there are at most 101
                    // updates; with 500 of 1000 bytes read it reports 50.
                    if (percent != shown) {
                        shown = percent;
                        new DispatchRunnable(23, callback, new ProgressState((int) total, (int) done, percent, name, null)).run();
                    }
                }
            }
            // Completion carries the output uri and is sent only after the output stream has
            // closed.
            new DispatchRunnable(21, callback, out.uri).run();
        } catch (final IOException | GeneralSecurityException e) {
            // Failures in opening, key setup, reading or writing all go to the callback instead of
            // propagating.
            new DispatchRunnable(22, callback, e).run();
        }
    }

    public static String decryptText(final InputStream in, final char[] password, final int version) {
        try (InputStream plain = decrypt(in, password, version)) {
            // The whole plaintext is read into memory and decoded as UTF-8; on failure the trace
            // is printed and an empty string returned.
            return new String(Utils.readAll(plain), StandardCharsets.UTF_8);
        } catch (final IOException | GeneralSecurityException e) {
            e.printStackTrace();
            return "";
        }
    }
}
