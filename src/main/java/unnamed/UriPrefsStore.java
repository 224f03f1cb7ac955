/*
 * Combines a saved-directory store with several factory and supplier roles chosen by mode. The
 * directory list lives in the private preferences file "prefs" under the key from getDirectoryKey,
 * as newline-separated lines whose first character is a flag and whose rest is a uri.
 * toggleDirectory, removeUri and the loaders all read, change and rewrite that one string.
 * Biometric bytes go into the same file as ISO-8859-1 strings. The class also creates MediaCodec
 * adapters, starts a font load on a one-thread executor, supplies the connectivity service and
 * builds model loaders by mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import se.arctosoft.vault.DirectoryFragment;

public final class UriPrefsStore implements CodecAdapterFactory, ItemFactory, ValueSupplier, LoaderFactory {

    /**
     * Set by the first getInstance call; later calls return it and ignore the context they are
     * given.
     */
    public static UriPrefsStore instance;
    public final int mode;
    public final Context appContext;

    public UriPrefsStore(Context context, int mode) {
        this.mode = mode;
        // Every mode stores the application context rather than the context passed in.
        switch (mode) {
            case 6:
                this.appContext = context.getApplicationContext();
                return;
            case 14:
                this.appContext = context.getApplicationContext();
                return;
            default:
                this.appContext = context.getApplicationContext();
                return;
        }
    }

    /**
     * The key depends on a byte array read from AppSettings.getInstance(), so each such value gets its own
     * directory list.
     */
    public static String getDirectoryKey() {
        return "dirs_" + new String(((KeyBytes) AppSettings.getInstance().key).bytes, StandardCharsets.UTF_8);
    }

    public static UriPrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new UriPrefsStore(context, 14);
        }
        return instance;
    }

    public static String serializeUris(ArrayList uris) {
        // An empty list gives an empty string, which loadEntries reads back as no entries.
        // Otherwise entries are joined with one newline between them and none at the end, so two
        // entries give "A\nB". UriEntry.toString must write the flag-then-uri form that
        // loadEntries expects.
        if (uris.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            sb.append(((UriEntry) it.next()).toString());
            if (it.hasNext()) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Returns FormatSupport.create(4, ...) for the listed image types, FormatSupport.create(1, ...)
     * for other types MimeTypes.isImage accepts, and FormatSupport.create(0, ...) when the type is
     * null or MimeTypes.isImage rejects it.
     */
    public static int getImageFormatSupport(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            int type = -1;
            switch (mimeType) {
                case "image/avif":
                    type = 0;
                    break;
                case "image/heic":
                    type = 1;
                    break;
                case "image/heif":
                    type = 2;
                    break;
                case "image/jpeg":
                    type = 3;
                    break;
                case "image/webp":
                    type = 4;
                    break;
                case "image/bmp":
                    type = 5;
                    break;
                case "image/png":
                    type = 6;
                    break;
                default:
                    break;
            }
            // An image type that is not listed keeps type -1 and falls through to the level-1
            // result, as does AVIF below API 34.
            switch (type) {
                case 0:
                    // AVIF is only handled from API 34 on
                    if (Build.VERSION.SDK_INT >= 34) {
                        return FormatSupport.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    return FormatSupport.create(4, 0, 0, 0);
                default:
                    break;
            }
            return FormatSupport.create(1, 0, 0, 0);
        }
        return FormatSupport.create(0, 0, 0, 0);
    }

    @Override
    public CodecAdapter createAdapter(CodecConfig config) throws IOException {
        // Below API 31 the synchronous adapter is used unless the context exists and the device
        // reports the named system feature. API 31 and up, and such devices, get the asynchronous
        // adapter with queueing enabled.
        if (Build.VERSION.SDK_INT < 31) {
            Context context = this.appContext;
            if (context == null || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return new SyncCodecAdapterFactory(20).createAdapter(config);
            }
        }
        // The track type comes from the format's sample MIME type and is used for the log line and
        // for both thread suppliers.
        int trackType = MimeTypes.trackType(config.format.sampleMimeType);
        CodecLog.debug("Creating an asynchronous MediaCodec adapter for track type " + TrackTypes.name(trackType));
        AsyncCodecAdapterFactory adapterFactory = new AsyncCodecAdapterFactory(new CodecThreadSupplier(trackType, 0), new CodecThreadSupplier(trackType, 1));
        adapterFactory.queueingEnabled = true;
        return adapterFactory.createAdapter(config);
    }

    @Override
    public void load(FontLoadCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread, with
        // further tasks waiting in order; that thread ends after 15 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the runnable together with this store and the callback.
        threadPoolExecutor.execute(new SwitchRunnable(this, callback, threadPoolExecutor, 4));
    }

    public final void toggleDirectory(Uri uri, boolean z, ModelRegistry mw) {
        ArrayList entries = loadEntries(false);
        UriEntry uriEntry = new UriEntry(uri, z);
        boolean moved = false;
        // an already known entry is moved to the front
        if (entries.contains(uriEntry)) {
            if (entries.remove(uriEntry)) {
                entries.add(0, uriEntry);
                moved = true;
            }
        } else {
            entries.add(0, uriEntry);
        }
        String key = getDirectoryKey();
        String stringUris = serializeUris(entries);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        getPrefsEditor().putString(key, stringUris).apply();
        // A null mw skips all feedback. Each branch shows the same toast. A moved entry refreshes
        // the fragment, a new entry with z set is inserted at the top of the gallery list, and
        // otherwise nothing more happens.
        if (mw != null) {
            if (moved) {
                Context context = (Context) mw.f;
                Toaster.getInstance(context).show(((DirectoryFragment) mw.i).getString(2132017324, FileNames.of((Uri) mw.g)), 1);
                ((DirectoryFragment) mw.i).refresh();
            } else if (z) {
                Context context2 = (Context) mw.f;
                Toaster.getInstance(context2).show(((DirectoryFragment) mw.i).getString(2132017324, FileNames.of((Uri) mw.g)), 1);
                Uri uri2 = ((DocumentFile) mw.h).uri;
                // An empty gallery is switched to its content view before the first item is added.
                if (((DirectoryFragment) mw.i).gallery.items.isEmpty()) {
                    ((DirectoryFragment) mw.i).showContent();
                }
                Object lock = DirectoryBaseFragment.LOCK;
                // Adding the item and notifying the adapter happen together under
                // DirectoryBaseFragment.LOCK, so position 0 holds the new item when the insertion
                // is reported.
                synchronized (lock) {
                    ((DirectoryFragment) mw.i).gallery.items.add(0, new PersistedUri(uri2));
                    ((DirectoryFragment) mw.i).adapter.observable.notifyInserted(0, 1);
                }
            } else {
                Context context3 = (Context) mw.f;
                Toaster.getInstance(context3).show(((DirectoryFragment) mw.i).getString(2132017324, FileNames.of((Uri) mw.g)), 1);
            }
        }
    }

    public final byte[] getBiometricKey() {
        String value = getPrefs().getString("app_biometrics", null);
        if (value == null) {
            return null;
        }
        // ISO-8859-1 maps each of the 256 byte values to one char and back, so bytes saved by
        // saveBiometrics come back unchanged.
        return value.getBytes(StandardCharsets.ISO_8859_1);
    }

    public final ArrayList loadEntries(boolean persistedOnly) {
        String value = getPrefs().getString(getDirectoryKey(), null);
        ArrayList entries = new ArrayList();
        // A missing or empty value gives an empty list, and empty lines are skipped.
        if (value != null && !value.isEmpty()) {
            String[] lines = value.split("\n");
            int length = lines.length;
            for (int i = 0; i < length; i++) {
                String line = lines[i];
                boolean persisted = false;
                if (line != null && !line.isEmpty()) {
                    // the first character is the flag, the rest is the uri
                    if (line.charAt(0) == '1') {
                        persisted = true;
                    }
                    if (!persistedOnly || persisted) {
                        entries.add(new UriEntry(line.substring(1), persisted));
                    }
                }
            }
        }
        return entries;
    }

    /**
     * Keeps the stored order and returns the uri of each entry.
     */
    public final ArrayList loadUris(boolean persistedOnly) {
        ArrayList entries = loadEntries(persistedOnly);
        ArrayList uris = new ArrayList(entries.size());
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            UriEntry uriEntry = (UriEntry) it.next();
            if (uriEntry != null) {
                uris.add(uriEntry.uri);
            }
        }
        return uris;
    }

    @Override
    public Object get() {
        // Returns the connectivity system service from the stored context.
        return (ConnectivityManager) this.appContext.getSystemService("connectivity");
    }

    public final SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE; every read and write in this class uses this same file.
        return this.appContext.getSharedPreferences("prefs", 0);
    }

    public final SharedPreferences.Editor getPrefsEditor() {
        return this.appContext.getSharedPreferences("prefs", 0).edit();
    }

    public final void removeUri(Uri uri) {
        ArrayList entries = loadEntries(false);
        // Two probe entries are removed: the part of the uri string before "/document/", and the
        // full uri. For "X/document/Y" these are "X" and the whole string; a uri without that part
        // gives the whole string twice.
        String[] parts = uri.toString().split("/document/");
        entries.remove(new UriEntry(parts[0], false));
        entries.remove(new UriEntry(uri, false));
        String key = getDirectoryKey();
        String stringUris = serializeUris(entries);
        getPrefsEditor().putString(key, stringUris).apply();
    }

    public final void saveBiometrics(byte[] key, byte[] encryptedMasterKey) {
        String string;
        if (key == null) {
            string = null;
        } else {
            string = new String(key, StandardCharsets.ISO_8859_1);
        }
        String token = null;
        if (encryptedMasterKey != null) {
            token = new String(encryptedMasterKey, StandardCharsets.ISO_8859_1);
        }
        // Both values are written in one edit; a null argument stores null for its preference.
        getPrefsEditor().putString("app_biometrics", string).putString("app_biometrics_data", token).apply();
    }

    @Override
    public Item create(ItemRegistry registry) {
        // The registry must be a ModelRegistry, or the cast throws ClassCastException.
        return this.build((ModelRegistry) registry);
    }

    @Override
    public ModelLoader build(ModelRegistry registry) {
        // The instance from getInstance has mode 14 and takes the default branch, an InputStream
        // loader for Integer keys.
        switch (this.mode) {
            case 3:
                return new ResourceIdLoader(this.appContext, this);
            case 4:
                return new ResourceIdLoader(this.appContext, this);
            case 5:
                return new ResourceIdLoader(this.appContext, this);
            case 8:
                return new ContentUriLoader(this.appContext, 0);
            case 9:
                return new ContentUriLoader(this.appContext, 1);
            case 10:
                return new ContentUriLoader(this.appContext, 2);
            case 12:
                return new ResourceIdLoader(this.appContext, registry.getLoader(Integer.class, AssetFileDescriptor.class));
            default:
                return new ResourceIdLoader(this.appContext, registry.getLoader(Integer.class, InputStream.class));
        }
    }

    public UriPrefsStore(Context context, int mode, boolean useGivenContext) {
        this.mode = mode;
        // Unlike the other constructor, stores the context as given rather than its application
        // context.
        this.appContext = context;
    }
}
