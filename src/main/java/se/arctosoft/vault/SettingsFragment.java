/*
 * Builds the settings screen by hand as a vertical list of three rows: biometric unlock, exit on
 * lock, and about. onCreateView gives each preference its title, state and listener. addRow then
 * binds it into a view holder, adds an optional divider and routes row clicks back to the
 * preference. A back callback is registered on the activity while the view exists and removed in
 * onDestroyView. onResume tells a ChangeListener whether the app is unlocked.
 */
package se.arctosoft.vault;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import java.security.GeneralSecurityException;

import unnamed.AppSettings;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.ChangeListener;
import unnamed.CryptoHandle;
import unnamed.DialogClickListener;
import unnamed.EncryptionToggleCallback;
import unnamed.FingerprintDialogModel;
import unnamed.LongIdPreference;
import unnamed.PreferenceViewHolder;
import unnamed.PromptModel;
import unnamed.SecureFragment;
import unnamed.UriPrefsStore;

public class SettingsFragment extends SecureFragment
{
    public SwitchPreferenceCompat biometrics;
    public SwitchPreferenceCompat exitOnLock;
    public LongIdPreference about;
    public LinearLayout list;
    public BackPressedCallback backCallback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final Context context = this.requireContext();
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        final UriPrefsStore prefs = UriPrefsStore.getInstance(context);
        this.list = new LinearLayout(context);
        this.list.setOrientation(LinearLayout.VERTICAL);
        this.list.setBackgroundColor(0xFFFFFFFF);
        this.biometrics = new SwitchPreferenceCompat(context, null);
        this.biometrics.title = this.getString(R.string.settings_biometrics);
        // The switch starts on when a biometric key is saved.
        this.biometrics.checked = prefs.getBiometricKey() != null;
        this.biometrics.listener = (preference, checked) -> {
            // Turning the switch off clears the saved biometric data at once. Turning it on asks
            // for a fingerprint with a fresh encryption cipher, and EncryptionToggleCallback
            // handles the outcome.
            if (!checked) {
                prefs.saveBiometrics(null, null);
                return;
            }
            try {
                FingerprintDialogModel.authenticate(activity, new EncryptionToggleCallback(this, preference, prefs, activity), new CryptoHandle(PromptModel.encryptCipher()));
            } catch (final GeneralSecurityException e) {
                // If the cipher cannot be created, the switch is turned back off and no prompt is
                // shown.
                preference.setChecked(false);
            }
        };
        this.exitOnLock = new SwitchPreferenceCompat(context, null);
        this.exitOnLock.title = this.getString(R.string.settings_exit_on_lock);
        // Defaults to true when the preference was never saved.
        this.exitOnLock.checked = prefs.getPrefs().getBoolean("app_exit_on_lock", true);
        this.exitOnLock.listener = (preference, checked) -> prefs.getPrefsEditor().putBoolean("app_exit_on_lock", checked).apply();
        this.about = new LongIdPreference(context, null);
        this.about.itemId = 3;
        this.about.title = this.getString(R.string.settings_about);
        this.about.summary = this.getString(R.string.app_name);
        this.about.onClick = () -> new AlertDialog.Builder(context).setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.licenses, new DialogClickListener(0, context)).show();
        this.addRow(this.biometrics, 1);
        this.addRow(this.exitOnLock, 2);
        this.addRow(this.about, 3);
        // The cast needs the host to be MainActivity.
        this.backCallback = new BackPressedCallback(this, ((MainActivity) activity).navController, 2);
        activity.addBackCallback(this.backCallback);
        return this.list;
    }

    public final void addRow(final Preference preference, final long id) {
        // Set before binding; the id later becomes the row view's id, cast to int.
        preference.id = id;
        final PreferenceViewHolder holder = new PreferenceViewHolder(this.list.getContext());
        preference.onBindViewHolder(holder);
        // When holder.x is set, a 1-pixel divider, black at alpha 0x1F, is added above the row.
        if (holder.x) {
            final View divider = new View(this.list.getContext());
            divider.setBackgroundColor(0x1F000000);
            this.list.addView(divider, -1, 1);
        }
        holder.itemView.setId((int) preference.getId());
        holder.itemView.setOnClickListener(v -> preference.onClick());
        this.list.addView(holder.itemView);
    }

    @Override
    public void onResume() {
        super.onResume();
        new ChangeListener(5, this).onChanged(AppSettings.getInstance().value != null);
    }

    @Override
    public void onDestroyView() {
        ((BaseActivity) this.requireActivity()).removeBackCallback(this.backCallback);
        super.onDestroyView();
    }
}
