/*
 * Fetches a font file from the content provider at authority and hands its bytes to a
 * LoadCallback, working on the executor. The executor starts null and must be set before load().
 * It is read under the lock, but the task runs outside it.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class FontLoaderImpl implements FontLoader
{
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final String authority;

    public FontLoaderImpl(final Context context, final String authority) {
        // The application context is kept so that no shorter-lived context is held.
        this.context = context.getApplicationContext();
        this.authority = authority;
    }

    @Override
    public void load(final LoadCallback callback) {
        final Executor executor;
        synchronized (this.lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            try {
                final Uri base = new Uri.Builder().scheme("content").authority(this.authority).build();
                final long id;
                try (Cursor cursor = this.context.getContentResolver().query(base, new String[] {"_id"}, "query = ?", new String[] {"emojicompat-emoji-font"}, null)) {
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw new RuntimeException("fetchFonts failed (no font in provider " + this.authority + ")");
                    }
                    id = cursor.getLong(0);
                }
                try (InputStream in = this.context.getContentResolver().openInputStream(ContentUris.withAppendedId(base.buildUpon().appendPath("file").build(), id))) {
                    callback.onLoaded(ByteBuffer.wrap(Utils.readAll(in)));
                }
            } catch (Throwable e) {
                callback.onFailed(e);
            }
        });
    }
}
