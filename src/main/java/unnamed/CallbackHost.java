package unnamed;

import android.app.Activity;

/** The activity whose callbacks a CallbackHolder keeps; with none enabled it just finishes. */
public final class CallbackHost
{
    public final Activity activity;

    public CallbackHost(final Activity activity) {
        this.activity = activity;
    }
}
