package unnamed;

import android.view.ViewGroup;

/**
 * Runs the enter/exit effects of fragment views inside one container.
 */
public class ViewTransitionHost
{
    public final ViewGroup container;

    public ViewTransitionHost(ViewGroup container) {
        this.container = container;
    }
}
