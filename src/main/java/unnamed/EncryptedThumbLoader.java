/*
 * Wraps another ModelLoader so that its Uri models whose file name contains ".valv" are opened and
 * then decrypted with the password held in AppSettings.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class EncryptedThumbLoader implements ModelLoader {
    public final ModelLoader source;

    public EncryptedThumbLoader(ModelLoader source) {
        this.source = source;
    }

    @Override
    public final boolean handles(Object model) {
        return this.source.handles(model) && FileHelper.getFileName((Uri) model).contains(".valv");
    }

    @Override
    public final Object open(Object model) throws IOException {
        // A name starting ".valv." selects version 1; any other name, such as "a.jpg-t.valv",
        // selects version 2.
        int version = FileHelper.getFileName((Uri) model).startsWith(".valv.") ? 1 : 2;
        InputStream in = (InputStream) this.source.open(model);
        try {
            return Crypto.decrypt(in, (char[]) AppSettings.getInstance().value, version);
        } catch (GeneralSecurityException e) {
            // The source stream is closed before the failure is rethrown as an IOException.
            in.close();
            throw new IOException(e);
        }
    }
}
