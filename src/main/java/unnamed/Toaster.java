/*
 * Shows one toast at a time through a cached instance bound to the application context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class Toaster
{
    public static Toaster instance;
    public final Context context;
    public Toast shown;

    public Toaster(final Context context) {
        this.context = context;
    }

    public static Toaster getInstance(final Context context) {
        // Rebuilt when the application context differs by identity, so only an application context
        // is ever cached.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Toaster(context.getApplicationContext());
        }
        return instance;
    }

    public final void show(final String text, final int length) {
        if (this.shown != null) {
            // The previous toast is canceled first, so rapid calls replace messages instead of
            // queuing them.
            this.shown.cancel();
        }
        this.shown = Toast.makeText(this.context, text, length);
        this.shown.show();
    }
}
