package unnamed;

import android.util.Log;

/**
 * Asks the platform log whether the FragmentManager tag allows the given level.
 */
public final class Logger {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
