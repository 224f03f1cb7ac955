/*
 * Asks the accessibility service to adjust a text-content duration to the user's settings.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class Timeouts
{
    public static int recommendedTimeout(final AccessibilityManager manager, final int duration) {
        return manager.getRecommendedTimeoutMillis(duration, AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
