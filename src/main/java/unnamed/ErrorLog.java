/*
 * Logs a throwable at error level, with its string form as the message and its stack trace.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog
{
    public static void report(final Throwable t) {
        Log.e("Vault", t.toString(), t);
    }
}
