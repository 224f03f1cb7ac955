/*
 * Holds the activity that callbacks such as BoundTask finish.
 */
package unnamed;

import android.app.Activity;

public final class CallbackHost
{
    public final Activity activity;

    public CallbackHost(final Activity activity) {
        this.activity = activity;
    }
}
