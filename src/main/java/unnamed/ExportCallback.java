package unnamed;

import android.app.Activity;
import android.net.Uri;

public class ExportCallback
{
    public final int kind;
    public final Object a;

    public ExportCallback(final int kind, final Object a) {
        this.kind = kind;
        this.a = a;
    }

    public void onSuccess(final Uri uri) {
        ((Activity) this.a).runOnUiThread(new DispatchRunnable(28, this.a, uri));
    }

    public void onError(final Exception error) {
        ((Activity) this.a).runOnUiThread(new DispatchRunnable(27, this.a, error));
    }

    public void onProgress(final ProgressState state) {
    }
}
