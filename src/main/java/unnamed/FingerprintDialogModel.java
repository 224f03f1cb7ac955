/*
 * Runs one authentication through FingerprintDialogActivity and reports the outcome.
 * authenticate() publishes the model in that activity's static field before starting it, so the
 * activity can find the model. succeed() and fail() each report once; close() then cleans up the
 * host and finishes the activity if one has been attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

public final class FingerprintDialogModel
{
    public final Cleanable host;
    public Activity activity;

    public FingerprintDialogModel(final Cleanable host) {
        this.host = host;
    }

    public static FingerprintDialogModel authenticate(final Activity activity, final CoroutineScopes callback, final CryptoHandle crypto) {
        final FingerprintDialogModel model = new FingerprintDialogModel(new Cleanable(new PromptModel(callback, crypto)));
        FingerprintDialogActivity.model = model;
        activity.startActivity(new Intent(activity, FingerprintDialogActivity.class));
        return model;
    }

    public final void succeed() {
        final PromptModel state = this.host.state;
        state.callback.onSuccess(new AuthResult(state.crypto));
        this.close();
    }

    public final void fail(final int code, final CharSequence message) {
        // The error is delivered synchronously on the calling thread, before cleanup runs.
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
