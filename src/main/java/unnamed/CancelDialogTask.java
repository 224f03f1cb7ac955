/*
 * Runnable that fails a fingerprint dialog model with code 10 and the localized cancelled message,
 * read through the model's activity.
 */
package unnamed;

public final class CancelDialogTask implements Runnable
{
    public final FingerprintDialogModel model;
    public final Object continuation;
    public final int kind;

    public CancelDialogTask(final FingerprintDialogModel model, final Object continuation, final int kind) {
        this.model = model;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.model.fail(10, this.model.activity.getString(se.arctosoft.vault.R.string.biometrics_cancelled));
    }
}
