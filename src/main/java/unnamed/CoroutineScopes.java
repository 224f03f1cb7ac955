package unnamed;

import android.media.AudioManager;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Base of the biometric prompt's authentication callbacks (kind 0), and holder of small shared
 * helpers: the password's bytes, the dialog models' scopes and the audio manager.
 */
public class CoroutineScopes
{
    public static AudioManager audioManager;
    public final int kind;

    public CoroutineScopes(final int kind) {
        this.kind = kind;
    }

    public void onError(final CharSequence errString) {
    }

    public void onSuccess(final AuthResult result) {
    }

    /** UTF-8 bytes of the password. */
    public static byte[] toBytes(final char[] chars) {
        final ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    public static Object scopeOf(final FingerprintDialogModel model) {
        return model;
    }

    /** The batch export's decryption of one file: Crypto.decryptFile, outcome to task on this thread. */
    public static void loadDecrypted(final android.content.Context context, final android.net.Uri uri, final Object folder, final GalleryFile file, final String name, final int version, final char[] password, final ExportCallback task) {
        Crypto.decryptFile(context, uri, folder, file, name, version, password, task);
    }
}
