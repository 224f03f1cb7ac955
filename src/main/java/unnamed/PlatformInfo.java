package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final String tag = Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
