/*
 * Thin static wrapper over findViewById on a given root view, which yields null when no view
 * matches.
 */
package unnamed;

import android.view.View;

public final class ViewLookup
{
    public static View find(final View root, final int id) {
        return root.findViewById(id);
    }
}
