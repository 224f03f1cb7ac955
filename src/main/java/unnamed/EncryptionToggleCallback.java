/*
 * Completes an authentication prompt tied to an encryption switch. On success it encrypts the
 * password held in AppSettings with the authenticated cipher and stores the IV alongside the
 * ciphertext. On a prompt error or an encryption failure it turns the switch back off.
 */
package unnamed;

import androidx.preference.SwitchPreferenceCompat;

import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import se.arctosoft.vault.SettingsFragment;

public final class EncryptionToggleCallback extends CoroutineScopes {
    public final SettingsFragment fragment;
    public final SwitchPreferenceCompat encryptSwitch;
    public final UriPrefsStore preferences;
    public final BaseActivity context;

    public EncryptionToggleCallback(SettingsFragment fragment, SwitchPreferenceCompat encryptSwitch, UriPrefsStore preferences, BaseActivity context) {
        super(0);
        this.fragment = fragment;
        this.encryptSwitch = encryptSwitch;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public void onError(CharSequence errString) {
        Objects.toString(errString);
        // Any error reported by the prompt unchecks the switch.
        this.encryptSwitch.setChecked(false);
    }

    @Override
    public void onSuccess(AuthResult result) {
        BaseActivity ctx = this.context;
        Objects.toString(result);
        CryptoHandle cryptoObject = result.crypto;
        // Without a crypto object nothing is saved and the switch is left untouched.
        if (cryptoObject != null) {
            try {
                Cipher cipher = cryptoObject.cipher;
                // The IV is read from the initialized cipher before doFinal and stored with the
                // ciphertext, since decrypting later needs the same IV.
                byte[] iv = cipher.getIV();
                byte[] passwordEnc = cipher.doFinal(CoroutineScopes.toBytes((char[]) AppSettings.getInstance().value));
                this.preferences.saveBiometrics(iv, passwordEnc);
                Toaster.getInstance(ctx).show(this.fragment.getString(2132017653), 1);
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
                Toaster.getInstance(ctx).show(e.toString(), 0);
                this.encryptSwitch.setChecked(false);
            }

        }
    }
}
