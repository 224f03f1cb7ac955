/*
 * Holds the ViewGroup container a caller passes in, with no further behaviour.
 */
package unnamed;

import android.view.ViewGroup;

public class ViewTransitionHost
{
    public final ViewGroup container;

    public ViewTransitionHost(ViewGroup container) {
        this.container = container;
    }
}
