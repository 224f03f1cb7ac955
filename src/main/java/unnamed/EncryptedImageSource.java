/*
 * Describes an encrypted image by its URI, password and format version, and opens it as a
 * decrypting stream through the context's ContentResolver.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class EncryptedImageSource
{
    public final Uri uri;
    public final char[] password;
    public final int version;

    public EncryptedImageSource(final Uri uri, final char[] password, final int version) {
        this.uri = uri;
        this.password = password;
        this.version = version;
    }

    /**
     * Each call opens a new stream, which the caller owns and has to close.
     */
    public final InputStream open(final Context context) throws IOException, GeneralSecurityException {
        return Crypto.decrypt(context.getContentResolver().openInputStream(this.uri), this.password, this.version);
    }
}
