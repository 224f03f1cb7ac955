/*
 * Drives MainActivity from start to finish: typing passwords, answering the folder picker and
 * pressing back until the app locks. The helpers start a fresh activity, and unlock() types a
 * password, waits for the fragment's worker thread and then drains the main looper. Other helpers
 * read the stored key entries from the "prefs" preferences and answer the next started-for-result
 * intent to simulate a folder pick. reset() clears four singletons before each test. Preferences,
 * however, outlive each new activity inside a test, which is how a later start finds the keys and
 * folders saved by an earlier one.
 */
package se.arctosoft.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.DerivedKey;
import unnamed.PersistedUri;
import unnamed.QueueManager;
import unnamed.Toaster;
import unnamed.UriPrefsStore;

/** Start and unlock, folders per vault, back and lock: all from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    /**
     * The singletons hold settings, the key, the folder store and toasts across activities.
     * Nulling them makes every test start from their unset state.
     */
    @Before
    public void reset() {
        UriPrefsStore.instance = null;
        AppSettings.instance = null;
        QueueManager.instance = null;
        Toaster.instance = null;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * worker is null when the click started no background work. An example is the empty password,
     * which leaves PasswordFragment showing.
     */
    static Fragment unlock(Activity activity, String password) throws Exception {
        PasswordFragment fragment = (PasswordFragment) shown(activity);
        fragment.passwordView.setText(password);
        fragment.unlockButton.performClick();
        if (fragment.worker != null) {
            // Waits for the work in the background thread before draining the looper, so the
            // fragment swap it posts is already queued.
            fragment.worker.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    static byte[] keys(Activity activity) {
        // ISO_8859_1 maps each stored char to exactly one byte, which makes the length a byte
        // count. A missing entry reads as an empty array.
        return activity.getSharedPreferences("prefs", 0).getString("keys", "").getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] vault() {
        return ((DerivedKey) AppSettings.getInstance().key).bytes;
    }

    /**
     * The lengths trace the entry format. "first" stores one 24-byte entry that starts with the
     * 16-byte vault key. Unlocking "first" again finds that entry and adds nothing, so the length
     * stays 24. "second" appends a second entry whose key is at bytes 24 to 40, bringing the total
     * to 48. "first" still resolves to its original key afterwards.
     */
    @Test
    public void unlockAddsFindsAndAppendsKeyEntries() throws Exception {
        MainActivity activity = start();
        assertTrue(unlock(activity, "") instanceof PasswordFragment);
        assertEquals(0, keys(activity).length);
        assertTrue(unlock(activity, "first") instanceof DirectoryFragment);
        assertEquals("first", new String((char[]) AppSettings.getInstance().value));
        byte[] first = vault();
        assertEquals(24, keys(activity).length);
        assertArrayEquals(Arrays.copyOf(keys(activity), 16), first);

        activity = start();
        assertTrue(unlock(activity, "first") instanceof DirectoryFragment);
        assertEquals(24, keys(activity).length);
        assertArrayEquals(first, vault());

        unlock(activity = start(), "second");
        assertEquals(48, keys(activity).length);
        assertArrayEquals(Arrays.copyOfRange(keys(activity), 24, 40), vault());
        unlock(activity = start(), "first");
        assertArrayEquals(first, vault());
    }

    static Uri pick(MainActivity activity, String name) {
        // The folder is created inside the app's files directory. Its file uri stands in for the
        // picker's answer and is also returned so the test can compare against it.
        File dir = new File(activity.getFilesDir(), name);
        dir.mkdirs();
        activity.findViewById(R.id.dir_add).performClick();
        // Takes the intent the add button started, so the result is delivered to that exact
        // request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        shadowOf(Looper.getMainLooper()).idle();
        return Uri.fromFile(dir);
    }

    static Uri first(DirectoryFragment fragment) {
        return ((PersistedUri) fragment.gallery.items.get(0)).uri;
    }

    /**
     * Picking A and then B gives [B, A], newest first. Picking A again moves it to the front and
     * leaves two entries, not three. Unlocking "second" shows an empty list, so folders are stored
     * per vault. The boolean passed to loadUris selects a separate list, which stays empty after
     * toggleDirectory adds B.
     */
    @Test
    public void pickedFoldersAreKeptPerVaultNewestFirst() throws Exception {
        MainActivity activity = start();
        DirectoryFragment root = (DirectoryFragment) unlock(activity, "first");
        UriPrefsStore store = UriPrefsStore.getInstance(activity);
        Uri a = pick(activity, "A");
        // The expected toast is the string resource formatted with the folder name.
        assertEquals(activity.getString(2132017324, "A"), ShadowToast.getTextOfLatestToast());
        Uri b = pick(activity, "B");
        assertEquals(Arrays.asList(b, a), store.loadUris(false));
        assertEquals(b, first(root));
        assertEquals(a, ((PersistedUri) root.adapter.items.get(1)).uri);
        pick(activity, "A");
        assertEquals(Arrays.asList(a, b), store.loadUris(false));
        assertEquals(a, first(root));

        root = (DirectoryFragment) unlock(activity = start(), "second");
        assertTrue(store.loadUris(false).isEmpty());
        store.toggleDirectory(b, false, null);
        assertEquals(Arrays.asList(b), store.loadUris(false));
        assertTrue(store.loadUris(true).isEmpty());
        // An empty result followed by an idle is enough for the root gallery to reload and show B
        // first.
        root.onResult(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(b, first(root));
    }

    /**
     * Searches the view tree depth first for a TextView with exactly this text and reports whether
     * that view is shown, which also takes hidden ancestors into account. A hidden match returns
     * false for its own branch, but sibling branches are still searched.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each back press undoes one layer, in order: an open folder returns to the root, then a
     * selection is cleared. At the root, one press shows the lock warning and a second press
     * inside the warning window finishes the activity. Finishing also clears the password and
     * starts MainActivity again.
     */
    @Test
    public void backLeavesSelectionThenFolderThenWarnsThenLocks() throws Exception {
        MainActivity activity = start();
        DirectoryFragment root = (DirectoryFragment) unlock(activity, "first");
        pick(activity, "A");
        root.binding.recyclerView.holders.get(0).itemView.findViewById(R.id.grid_layout).performClick();
        assertFalse(((DirectoryFragment) shown(activity)).galleryState.atRoot);
        activity.onBackPressed();
        root = (DirectoryFragment) shown(activity);
        assertTrue(root.galleryState.atRoot);
        root.binding.recyclerView.holders.get(0).itemView.findViewById(R.id.grid_layout).performLongClick();
        assertTrue(root.galleryState.selecting);
        activity.onBackPressed();
        assertFalse(root.galleryState.selecting);

        activity.getSharedPreferences("prefs", 0).edit().putBoolean("app_exit_on_lock", false).commit();
        String warning = activity.getString(R.string.press_again_to_lock_gallery);
        View screen = activity.getWindow().getDecorView();
        activity.onBackPressed();
        assertTrue(shows(screen, warning));
        // 2100 ms is past the warning's lifetime, so the next press only warns again and does not
        // lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(shows(screen, warning));
        activity.onBackPressed();
        assertTrue(shows(screen, warning));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(AppSettings.getInstance().value);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
