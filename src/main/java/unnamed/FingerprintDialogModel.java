package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

/** The fingerprint dialog's state: the prompt it serves and the dialog's activity. */
public final class FingerprintDialogModel
{
    public final Cleanable host;
    public Activity activity;

    public FingerprintDialogModel(final Cleanable host) {
        this.host = host;
    }

    /** Starts the prompt for callback with a cipher from the device. */
    public static FingerprintDialogModel authenticate(final Activity activity, final CoroutineScopes callback, final CryptoHandle crypto) {
        final FingerprintDialogModel model = new FingerprintDialogModel(new Cleanable(new PromptModel(callback, crypto)));
        FingerprintDialogActivity.model = model;
        activity.startActivity(new Intent(activity, FingerprintDialogActivity.class));
        return model;
    }

    /** A recognised finger: the callback gets the prompt's cipher. */
    public final void succeed() {
        final PromptModel state = this.host.state;
        state.callback.onSuccess(new AuthResult(state.crypto));
        this.close();
    }

    /** An error, such as a cancel, goes through the prompt's event channel. */
    public final void fail(final int code, final CharSequence message) {
        new DispatchRunnable(8, this.host, new ErrorEvent(code, message)).run();
        this.close();
    }

    public final void close() {
        this.host.cleanUp();
        if (this.activity != null) {
            this.activity.finish();
        }
    }
}
