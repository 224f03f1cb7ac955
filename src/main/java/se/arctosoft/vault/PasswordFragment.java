/*
 * Takes the password and unlocks the app off the UI thread. unlock copies the field into a char
 * array, disables the button and starts a SwitchRunnable with the preferences store. onUnlocked
 * then stores the password and key in AppSettings, clears the field and replaces this screen with
 * the root folder list.
 */
package se.arctosoft.vault;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import unnamed.AppSettings;
import unnamed.BaseFragment;
import unnamed.DerivedKey;
import unnamed.SwitchRunnable;
import unnamed.UriPrefsStore;

public class PasswordFragment extends BaseFragment
{
    public EditText passwordView;
    public Button unlockButton;
    public char[] password;
    public Thread worker;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_password, container, false);
        this.passwordView = view.findViewById(R.id.password);
        this.unlockButton = view.findViewById(R.id.unlock);
        this.unlockButton.setOnClickListener(v -> this.unlock());
        return view;
    }

    public final void unlock() {
        final Editable text = this.passwordView.getText();
        final int length = text.length();
        // An empty field shows the hint as an error and starts no work.
        if (length == 0) {
            this.passwordView.setError(this.getString(R.string.password_hint));
            return;
        }
        // Copied into a char array rather than a String, so AppSettings.lock can later overwrite
        // it with zeros.
        final char[] chars = new char[length];
        text.getChars(0, length, chars, 0);
        this.password = chars;
        // Disabled so a second tap cannot start a second worker.
        this.unlockButton.setEnabled(false);
        this.worker = new Thread(new SwitchRunnable(this, UriPrefsStore.getInstance(this.requireContext()), chars, 12));
        this.worker.start();
    }

    public final void onUnlocked(final DerivedKey key) {
        AppSettings.unlock(this.password, key);
        this.passwordView.setText(null);
        ((MainActivity) this.requireActivity()).navController.navigate(new DirectoryFragment(), false);
    }
}
