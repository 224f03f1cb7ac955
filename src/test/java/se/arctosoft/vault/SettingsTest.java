/*
 * Robolectric tests of the settings screen, reached from the main menu after unlocking with
 * secret. They cover turning biometrics on through the fingerprint dialog and checking the stored
 * encrypted password, rejecting a cancelled or unusable result, opening the licences screen, and
 * leaving settings when the vault locks or on back.
 */
package se.arctosoft.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.AuthResult;
import unnamed.CryptoHandle;
import unnamed.EncryptionToggleCallback;
import unnamed.PromptModel;
import unnamed.UriPrefsStore;

/** Settings, and back from settings, opened from MainActivity's menu after unlocking. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SettingsFragment settings;

    /**
     * Resets state, sets up a fresh activity, unlocks it and clicks menu item 1, which must show a
     * SettingsFragment.
     */
    @Before
    public void open() throws Exception {
        new UnlockTest().reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        UnlockTest.unlock(activity, "secret");
        shadowOf(activity).clickMenuItem(1);
        settings = (SettingsFragment) UnlockTest.shown(activity);
    }

    /**
     * Clicking the preference view with id 1 must start the fingerprint dialog activity, which the
     * test then builds from the same intent so that its buttons can be clicked.
     */
    FingerprintDialogActivity turnOnBiometrics() {
        settings.list.findViewById(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FingerprintDialogActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(FingerprintDialogActivity.class, started).setup().get();
    }

    @Test
    public void fingerprintStoresEncryptedPassword() throws Exception {
        FingerprintDialogActivity dialog = turnOnBiometrics();
        assertEquals(activity.getString(R.string.biometrics_touch_sensor), shadowOf(dialog.dialog).getMessage().toString());
        // Confirming finishes the dialog, leaves the switch on and shows a toast.
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        assertTrue(settings.biometrics.checked);
        assertEquals(activity.getString(2132017653), ShadowToast.getTextOfLatestToast());
        UriPrefsStore store = UriPrefsStore.getInstance(activity);
        // The stored data is decrypted independently with PromptModel.deviceKey and the stored IV;
        // the preference string is turned back into bytes one char per byte through ISO-8859-1 and
        // must yield secret.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, PromptModel.deviceKey, new IvParameterSpec(store.getBiometricKey()));
        byte[] data = store.getPrefs().getString("app_biometrics_data", "").getBytes(StandardCharsets.ISO_8859_1);
        assertEquals("secret", new String(cipher.doFinal(data), StandardCharsets.UTF_8));

        // A second click turns the switch off and clears the stored key.
        settings.list.findViewById(1).performClick();
        assertFalse(settings.biometrics.checked);
        assertNull(store.getBiometricKey());
    }

    @Test
    public void cancelOrBadBlockTurnsSwitchOff() throws Exception {
        FingerprintDialogActivity dialog = turnOnBiometrics();
        assertTrue(settings.biometrics.checked);
        // Cancelling turns the switch back off and leaves no key stored.
        dialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.biometrics.checked);
        assertNull(UriPrefsStore.getInstance(activity).getBiometricKey());

        // A success that carries a cipher set up for decryption rather than encryption must also
        // turn the switch off and store nothing.
        settings.biometrics.setChecked(true);
        Cipher decrypting = Cipher.getInstance("AES/CBC/PKCS5Padding");
        decrypting.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new IvParameterSpec(new byte[16]));
        new EncryptionToggleCallback(settings, settings.biometrics, UriPrefsStore.getInstance(activity), activity)
                .onSuccess(new AuthResult(new CryptoHandle(decrypting)));
        assertFalse(settings.biometrics.checked);
        assertNull(UriPrefsStore.getInstance(activity).getBiometricKey());
    }

    @Test
    public void licencesOpenWithTitle() {
        // Item 3 opens the about dialog, whose neutral button starts the licences activity with a
        // title extra and search disabled.
        settings.list.findViewById(3).performClick();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LibsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(2132017420), started.getStringExtra("ABOUT_LIBRARIES_TITLE"));
        assertFalse(started.getBooleanExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", true));
    }

    @Test
    public void settingsLeaveOnceTheVaultIsLocked() {
        // A pause and resume while unlocked keeps the activity; after AppSettings.lock, the next
        // resume finishes it.
        controller.pause().resume();
        assertFalse(activity.isFinishing());
        AppSettings.lock(activity, false);
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromSettingsGoesUpThenLocks() {
        // The first back goes up to the folder list; back with settings placed directly in the
        // container finishes the activity and clears the AppSettings value.
        activity.onBackPressed();
        assertTrue(UnlockTest.shown(activity) instanceof DirectoryFragment);
        assertFalse(activity.isFinishing());
        activity.getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commitNow();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(AppSettings.getInstance().value);
    }
}
