// Stand-in for androidx.biometric's fingerprint dialog and the sensor behind it: the dialog's
// "Touch sensor" button is a recognised finger; Cancel goes through DialogClickListener.
package androidx.biometric.internal.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import se.arctosoft.vault.R;
import unnamed.DialogClickListener;
import unnamed.DispatchRunnable;
import unnamed.FingerprintDialogModel;

public class FingerprintDialogActivity extends Activity {
    public static FingerprintDialogModel model;
    public AlertDialog dialog;

    public FingerprintDialogModel getViewModel() {
        return model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FingerprintDialogModel model = getViewModel();
        model.activity = this;
        new DispatchRunnable(model.host, 0, getString(R.string.biometrics_touch_sensor)).run();
        this.dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.fingerprint)
                .setMessage((CharSequence) model.host.state.events.last)
                .setPositiveButton("Touch sensor", (d, which) -> model.succeed())
                .setNegativeButton(android.R.string.cancel, new DialogClickListener(3, this))
                .setCancelable(false)
                .show();
    }
}
