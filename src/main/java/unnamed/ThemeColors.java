/*
 * Reads a color attribute from the context's theme, falling back when it is unset.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {
    public static int resolve(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // Resolves references; a type outside the color-int range also yields fallback.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }
}
