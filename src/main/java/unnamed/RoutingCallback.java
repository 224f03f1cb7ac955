/*
 * Forwards each routing change, together with the monitor and the router, to a DispatchRunnable of
 * kind 5 and runs it at once on the delivering thread.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingCallback implements AudioRouting.OnRoutingChangedListener {
    public final RoutingMonitor monitor;

    public RoutingCallback(final RoutingMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onRoutingChanged(final AudioRouting router) {
        new DispatchRunnable(5, this.monitor, router).run();
    }
}
