/*
 * Posts the outcome of an export to the held Activity's UI thread as a DispatchRunnable: code 28
 * with the URI on success, code 27 with the exception on error.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

public class ExportCallback
{
    public final int kind;
    public final Object activity;

    public ExportCallback(final int kind, final Object a) {
        this.kind = kind;
        this.activity = a;
    }

    public void onSuccess(final Uri uri) {
        ((Activity) this.activity).runOnUiThread(new DispatchRunnable(28, this.activity, uri));
    }

    public void onError(final Exception error) {
        ((Activity) this.activity).runOnUiThread(new DispatchRunnable(27, this.activity, error));
    }

    public void onProgress(final ProgressState state) {
    }
}
