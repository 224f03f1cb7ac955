/*
 * Writes a message to the Android error log under the tag Reporter.
 */
package unnamed;

import android.util.Log;

public final class Reporter
{
    public static void report(final String message) {
        Log.e("Reporter", message);
    }
}
