/*
 * Static helpers for converting chars to UTF-8 and exporting decrypted files, plus empty onError
 * and onSuccess hooks that subclasses can override.
 */
package unnamed;

import android.media.AudioManager;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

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

    public static byte[] toBytes(final char[] chars) {
        // The encoder's backing array can be larger than its output, so the copy is sized by
        // remaining(); é becomes 2 bytes.
        final ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    public static Object scopeOf(final FingerprintDialogModel model) {
        return model;
    }

    public static void loadDecrypted(final android.content.Context context, final android.net.Uri uri, final Object folder, final GalleryFile file, final String name, final int version, final char[] password, final ExportCallback task) {
        // Forwards unchanged to Crypto.decryptFile, which reports progress, success and errors
        // through the callback.
        Crypto.decryptFile(context, uri, folder, file, name, version, password, task);
    }
}
