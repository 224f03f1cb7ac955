package unnamed;

import android.os.Build;

/**
 * Device description put in player log lines.
 */
public final class PlatformInfo {
    public static final String tag = Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
