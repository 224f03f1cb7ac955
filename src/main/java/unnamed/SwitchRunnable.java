/*
 * Bundles many unrelated background and UI-thread jobs into one Runnable. Kinds 0 to 12 each pick
 * a case, and any other kind takes the default surface-sync branch. The jobs include releasing an
 * AudioTrack, ending a view transition, collecting and listing files, loading an emoji font,
 * finding or creating a password key, binding gallery items and forwarding player events to
 * analytics. Several cases pass their result to the UI thread by posting another task, such as
 * UiTask, GridUpdateTask or TaskRunnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import se.arctosoft.vault.DirectoryAllFragment;
import se.arctosoft.vault.DirectoryFragment;
import se.arctosoft.vault.PasswordFragment;
import se.arctosoft.vault.subsampling.MySubsamplingScaleImageView;

/**
 * Runs one of several jobs chosen by kind. The three Object fields are that job's
 * arguments and are cast differently in each case, so the constructor order must match the case
 * that reads them.
 */
public final class SwitchRunnable implements Runnable {

    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    /**
     * kind is the last constructor argument, after the job's three objects.
     */
    public SwitchRunnable(final Object primary, final Object secondary, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object tertiary = this.tertiary;
        final Object o = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            // This branch handles every kind value not listed below. If the view has no
            // root surface control yet, nothing happens here and the task is never run.
            default: {
                final UiHelper helper = (UiHelper)primary;
                final SurfaceView surfaceView = (SurfaceView)o;
                final TaskRunnable task = (TaskRunnable)this.tertiary;
                helper.getClass();
                final AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    // The new group is saved on helper and the root surface control is added, with
                    // Verify.check on the result. Only after that does task run, and then a fresh
                    // transaction is applied on the next draw.
                    final SurfaceSyncGroup syncGroup = SyncGroups.create();
                    helper.syncGroup = syncGroup;
                    Verify.check(syncGroup.add(rootSurfaceControl, new SyncCallback()));
                    task.run();
                    SurfaceControls.applyOnDraw(rootSurfaceControl, Transactions.create());
                    return;
                }
                break;
            }
            case 11: {
                final EventDispatcher dispatcher = (EventDispatcher)primary;
                final Pair pair = (Pair)o;
                final MediaData data = (MediaData)tertiary;
                // Forwards the Integer and PeriodId held in the pair, together with the MediaData,
                // to the host's analytics.
                dispatcher.host.analytics.onFormatChanged((Integer)pair.first, (PeriodId)pair.second, data);
                return;
            }
            case 12: {
                final BaseFragment passwordFragment = (PasswordFragment)primary;
                final UriPrefsStore uriPrefsStore = (UriPrefsStore)o;
                final char[] password = (char[])tertiary;
                // The stored string is read as ISO-8859-1, which maps each character to exactly
                // one byte, so the saved binary records come back unchanged.
                final byte[] bytes = uriPrefsStore.getPrefs().getString("keys", "").getBytes(StandardCharsets.ISO_8859_1);
                DerivedKey key = null;
                // Stored entries are a 16-byte salt followed by an 8-byte check value.
                for (int i = 0; i <= bytes.length - 24; i += 24) {
                    final byte[] copyOfRange = Arrays.copyOfRange(bytes, i, i + 16);
                    final byte[] copyOfRange2 = Arrays.copyOfRange(bytes, i + 16, i + 24);
                    // Each record's salt goes through Crypto.deriveKey with the password, and the
                    // first record whose stored check value equals the derived verifier wins. With
                    // 50 stored bytes the loop tries offsets 0 and 24 and ignores the last two
                    // bytes.
                    final DerivedKey derived = Crypto.deriveKey(copyOfRange, password);
                    if (Arrays.equals(derived.verifier, copyOfRange2)) {
                        key = new DerivedKey(copyOfRange, derived.verifier);
                        break;
                    }
                }
                // Reached when no record matched or none existed. A new 16-byte salt is drawn from
                // the strong SecureRandom, and if that algorithm is missing the error is reported
                // and nothing is posted to the UI.
                if (key == null) {
                    final byte[] array = new byte[16];
                    final SecureRandom secureRandom;
                    try {
                        secureRandom = SecureRandom.getInstanceStrong();
                    }
                    catch (final NoSuchAlgorithmException ex) {
                        ErrorLog.report(ex);
                        return;
                    }
                    secureRandom.nextBytes(array);
                    key = Crypto.deriveKey(array, password);
                    final byte[] verifier = key.verifier;
                    // The prefs string is read again and the new salt and verifier are appended
                    // after it. Earlier records keep their offsets, and the new record is added at
                    // the end.
                    final String string = uriPrefsStore.getPrefs().getString("keys", "");
                    final byte[][] array2 = new byte[3][];
                    final Charset charset = StandardCharsets.ISO_8859_1;
                    array2[0] = string.getBytes(charset);
                    array2[1] = array;
                    array2[2] = verifier;
                    uriPrefsStore.getPrefsEditor().putString("keys", new String(Utils.concat(array2), charset)).apply();
                }
                // Whether it was found or newly made, the key reaches the fragment on the UI
                // thread through UiTask kind 11.
                passwordFragment.requireActivity().runOnUiThread(new UiTask(11, passwordFragment, key));
                break;
            }
            case 10: {
                final PlayerEventRelay relay = (PlayerEventRelay)primary;
                final PeriodQueue queue = (PeriodQueue)o;
                final PeriodId periodId = (PeriodId)tertiary;
                final PlaybackAnalytics analytics = relay.analytics;
                final PeriodIdList list = queue.toList();
                final PeriodQueueTracker tracker = analytics.tracker;
                final PlayerHandle player = analytics.player;
                player.getClass();
                tracker.getClass();
                // The tracker's queue is replaced by an immutable copy of the current list. The
                // getClass calls throw NullPointerException if player, tracker or periodId is
                // null.
                tracker.queue = ImmutablePeriods.copyOf(list);
                if (!list.isEmpty()) {
                    // With a non-empty list, its first entry becomes the playing period and
                    // periodId becomes the reading period. An empty list leaves both unchanged.
                    tracker.playing = (PeriodId)list.get(0);
                    periodId.getClass();
                    tracker.readingPeriod = periodId;
                }
                // current is resolved only when it is unset, and then the tracker refreshes
                // against the player's timeline.
                if ((PeriodId)tracker.current == null) {
                    tracker.current = PeriodQueueTracker.resolveCurrent(player, (ImmutablePeriods)tracker.queue, (PeriodId)tracker.playing, tracker.period);
                }
                tracker.refresh(((PlayerImpl)player).getTimeline());
                return;
            }
            case 9: {
                final GalleryAdapter adapter = (GalleryAdapter)primary;
                final ImageHolder holder = (ImageHolder)o;
                final PersistedUri persistedUri = (PersistedUri)tertiary;
                // Orientation is applied before the encrypted source is set, and the source
                // carries the adapter's password and the item's version. A null uri goes to
                // Failures.nullArgument instead.
                final ImageBinding binding = holder.binding;
                ((MySubsamplingScaleImageView)binding.imageView).setOrientation(persistedUri.orientation);
                final MySubsamplingScaleImageView mySubsamplingScaleImageView = (MySubsamplingScaleImageView)binding.imageView;
                final Uri uri = persistedUri.uri;
                final char[] password = (char[])adapter.password.value;
                final int version = persistedUri.version;
                if (uri != null) {
                    mySubsamplingScaleImageView.setImage(new EncryptedImageSource(uri, password, version));
                }
                else {
                    Failures.nullArgument("Uri must not be null");
                }
                return;
            }
            case 8: {
                final GalleryAdapter adapter = (GalleryAdapter)this.primary;
                final BaseHolder holder = (ImageHolder)this.secondary;
                final BaseActivity activity = (BaseActivity)this.tertiary;
                final int b = holder.getPosition();
                // A negative holder position means no item is updated.
                if (b >= 0) {
                    adapter.updateItem(b, activity);
                    break;
                }
                break;
            }
            case 7: {
                final GalleryAdapter adapter = (GalleryAdapter)this.primary;
                final BaseActivity activity = (BaseActivity)this.secondary;
                final PersistedUri persistedUri2 = (PersistedUri)this.tertiary;
                // Crypto.decryptFile runs with the item's display name, its version and the
                // adapter's password, and an ExportCallback built for this activity is passed as
                // the callback.
                final ExportCallback callback = new ExportCallback(11, activity);
                Crypto.decryptFile(activity, persistedUri2.uri, adapter.host, persistedUri2, persistedUri2.getDisplayName(), persistedUri2.version, (char[])adapter.password.value, callback);
                return;
            }
            case 6: {
                final GalleryAdapter adapter = (GalleryAdapter)this.primary;
                final TextHolder holder = (TextHolder)this.secondary;
                // LoadTask posts this kind on the UI thread when the holder still sits at the
                // position its text was decrypted for.
                adapter.loadText(holder, (PersistedUri)this.tertiary);
                return;
            }
            case 5: {
                final PersistedUri persistedUri3 = (PersistedUri)this.primary;
                final Context context = (Context)this.secondary;
                final GridTask task = (GridTask)tertiary;
                final ArrayList files = FileHelper.listFiles(context, persistedUri3.uri);
                // fileCount and firstFile are reset first. firstFile becomes the first entry that
                // is not a directory and has a thumbnailUri, while fileCount counts every listed
                // entry, directories included.
                persistedUri3.fileCount = 0;
                persistedUri3.firstFile = null;
                for (final Object next : files) {
                    if (!((PersistedUri)next).isDirectory && ((PersistedUri)next).thumbnailUri != null) {
                        persistedUri3.firstFile = (PersistedUri)next;
                        break;
                    }
                }
                persistedUri3.fileCount = files.size();
                // loadState becomes 2 only after both fields are written. The grid update is
                // posted only when the task still has an activity.
                persistedUri3.loadState.set(2);
                final GridAdapter gridAdapter = task.adapter;
                final Activity activity = task.activity;
                final GridHolder holder = task.holder;
                if (activity != null) {
                    activity.runOnUiThread(new GridUpdateTask(gridAdapter, holder, 1));
                }
                break;
            }
            case 4: {
                final UriPrefsStore uriPrefsStore2 = (UriPrefsStore)this.primary;
                final LoadCallback callback = (LoadCallback)this.secondary;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.tertiary;
                try {
                    // Any Throwable during setup, including the missing-provider RuntimeException
                    // or one thrown by load, goes to callback.onFailed, and the executor is then
                    // shut down.
                    final FontProviderHolder provider = FontProviders.find(uriPrefsStore2.appContext);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontLoaderImpl loader = (FontLoaderImpl)(FontLoader)provider.loader;
                    // The executor is installed under the loader's lock before load starts, and
                    // the callback is wrapped together with that same executor.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    ((FontLoader)provider.loader).load(new ForwardingLoadCallback(callback, threadPoolExecutor));
                }
                catch (final Throwable t) {
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 3: {
                final BaseFragment directoryFragment = (DirectoryFragment)this.primary;
                final BaseActivity activity = (BaseActivity)this.secondary;
                final Uri parent = (Uri)this.tertiary;
                // Shows a toast from a string resource formatted with the parent Uri's last path
                // segment.
                Toaster.getInstance(activity).show(directoryFragment.getString(2132017347, new Object[] { parent.getLastPathSegment() }), 1);
                break;
            }
            case 2: {
                final DirectoryAllFragment directoryAllFragment = (DirectoryAllFragment)this.primary;
                final PersistedUri persistedUri4 = (PersistedUri)this.secondary;
                final ItemList items = (ItemList)this.tertiary;
                final ItemList found = directoryAllFragment.collectFiles(persistedUri4.uri);
                // collectFiles runs outside the lock. Only the addAll into the shared list is
                // serialized on DirectoryBaseFragment.LOCK.
                synchronized (DirectoryBaseFragment.LOCK) {
                    items.addAll(found);
                }
                break;
            }
            case 1: {
                final ViewTransitionHost host = (ViewTransitionHost)this.primary;
                final View view = (View)this.secondary;
                final CompletionSignal transitionCallback = (TransitionCallback)this.tertiary;
                // The container ends the view's transition before the callback is told the work is
                // complete.
                host.container.endViewTransition(view);
                transitionCallback.complete();
                break;
            }
            case 0: {
                final AudioTrack audioTrack = (AudioTrack)this.primary;
                final Handler handler = (Handler)this.secondary;
                final ReleaseListener listener = (ReleaseListener)this.tertiary;
                try {
                    // The finally block runs even if flush or release throws. The listener task is
                    // posted only if the handler's thread is still alive, and pendingReleases is
                    // decremented under releaseLock. When the count reaches 0 the shared release
                    // executor is shut down and cleared; with two pending releases, only the
                    // second to finish shuts it down.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                }
                finally {
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaskRunnable(5, listener));
                    }
                    final Object o3 = AudioOutput.releaseLock;
                    final Object o4 = o3;
                    synchronized (o4) {
                        if (--AudioOutput.pendingReleases == 0) {
                            final ExecutorService r = AudioOutput.releaseExecutor;
                            r.getClass();
                            r.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
            }
        }
    }
}
