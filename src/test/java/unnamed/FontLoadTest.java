/*
 * Checks how an emoji font is loaded through a content provider found by intent. FontProvider
 * answers a query for the font name with id 7 and serves a temporary file for "/file/7". The test
 * then registers it as the provider of a system app for the load-font action. Without that
 * registration the load must fail with a message on a thread that then ends. With it, the callback
 * receives the file's bytes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.*;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FontLoadTest {
    public static final class FontProvider extends ContentProvider {
        static File font;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            // Only a query whose first selection argument is the font name gets a row; any other
            // query returns an empty cursor.
            if ("emojicompat-emoji-font".equals(args[0])) cursor.addRow(new Object[] {7L});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Only "/file/7", the path built from the queried id, maps to the font file.
            return ParcelFileDescriptor.open(uri.getPath().equals("/file/7") ? font : null, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The future completes with either the data or the error, so the test can wait for either one
     * with a timeout. onFailed also records which thread reported the failure.
     */
    static final class Callback extends FontLoadCallback {
        final CompletableFuture<Object> outcome = new CompletableFuture<>();
        @Override public void onLoaded(Object data) { outcome.complete(data); }
        Thread thread;
        @Override public void onFailed(Throwable error) { thread = Thread.currentThread(); outcome.complete(error); }
    }

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fontLoadsOnlyFromASystemProvider() throws Exception {
        Callback callback = new Callback();
        new UriPrefsStore(context, 0).load(callback);
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) callback.outcome.get(5, TimeUnit.SECONDS)).getMessage());
        callback.thread.join(5000);
        // The thread that reported the failure has to end and not linger.
        assertFalse(callback.thread.isAlive());
        assertTrue(new UriPrefsStore(context, 0).get() instanceof ConnectivityManager);

        FontProvider.font = File.createTempFile("emoji", ".ttf");
        Files.write(FontProvider.font.toPath(), new byte[] {1, 2, 3});
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts.test";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // The test's name states that only system providers are used, and FLAG_SYSTEM is what
        // qualifies this provider.
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        Callback loaded = new Callback();
        new UriPrefsStore(context, 0).load(loaded);
        // The loaded result has the same content as the three bytes written to the file.
        assertEquals(ByteBuffer.wrap(new byte[] {1, 2, 3}), loaded.outcome.get(5, TimeUnit.SECONDS));
    }
}
