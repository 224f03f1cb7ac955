package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class Timeouts
{
    /** The accessibility service's recommended time for a bar that shows text only. */
    public static int recommendedTimeout(final AccessibilityManager manager, final int duration) {
        return manager.getRecommendedTimeoutMillis(duration, AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
