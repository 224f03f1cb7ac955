package se.arctosoft.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.DerivedKey;
import unnamed.QueueManager;
import unnamed.Toaster;
import unnamed.UriPrefsStore;

/** J1 start and unlock, J2 folders per vault, J6 back and lock: all from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Before
    public void reset() {
        UriPrefsStore.instance = null;
        AppSettings.instance = null;
        QueueManager.instance = null;
        Toaster.instance = null;
    }

    static Fragment unlock(Activity activity, String password) throws Exception {
        PasswordFragment fragment = (PasswordFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.passwordView.setText(password);
        fragment.unlockButton.performClick();
        if (fragment.worker != null) {
            fragment.worker.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String keys(Context context) {
        return context.getSharedPreferences("prefs", 0).getString("keys", "");
    }

    static byte[] vault() {
        return ((DerivedKey) AppSettings.getInstance().h).c;
    }

    @Test
    public void unlockAddsFindsAndAppendsKeyEntries() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(unlock(activity, "") instanceof PasswordFragment);
        assertNull(AppSettings.getInstance().value);
        assertEquals("", keys(activity));

        assertTrue(unlock(activity, "first") instanceof DirectoryFragment);
        assertEquals("first", new String((char[]) AppSettings.getInstance().value));
        assertEquals(24, keys(activity).length());
        byte[] first = vault();
        assertArrayEquals(Arrays.copyOf(keys(activity).getBytes(StandardCharsets.ISO_8859_1), 16), first);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(unlock(activity, "first") instanceof DirectoryFragment);
        assertEquals(24, keys(activity).length());
        assertArrayEquals(first, vault());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unlock(activity, "second");
        assertEquals(48, keys(activity).length());
        assertFalse(Arrays.equals(first, vault()));
    }

    @Test
    public void foldersAreKeptPerVaultNewestFirst() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unlock(activity, "first");
        UriPrefsStore store = UriPrefsStore.getInstance(activity);
        Uri a = Uri.parse("file:///sdcard/A");
        Uri b = Uri.parse("file:///sdcard/B");
        store.toggleDirectory(a, true, null);
        store.toggleDirectory(b, true, null);
        assertEquals(Arrays.asList(b, a), store.loadUris(false));
        store.toggleDirectory(a, true, null);
        assertEquals(Arrays.asList(a, b), store.loadUris(false));

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unlock(activity, "second");
        assertTrue(store.loadUris(false).isEmpty());
        store.toggleDirectory(b, false, null);
        assertEquals(Arrays.asList(b), store.loadUris(false));
        assertTrue(store.loadUris(true).isEmpty());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void backAtRootWarnsThenLocksAndRestarts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unlock(activity, "first");
        activity.getSharedPreferences("prefs", 0).edit().putBoolean("app_exit_on_lock", false).commit();
        String warning = activity.getString(R.string.press_again_to_lock_gallery);
        activity.onBackPressed();
        assertTrue(shows(activity.getWindow().getDecorView(), warning));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(AppSettings.getInstance().value);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
