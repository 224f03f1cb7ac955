/*
 * Listening starts as soon as the monitor is built and lasts until release; changes are delivered
 * through the given handler.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

/**
 * Stand-in for the audio output's routing watch: the track's routing changes reach
 * DispatchRunnable [5] on handler until release.
 */
public final class RoutingMonitor {
    public final AudioTrack track;
    public final HostRef host;
    public final Handler handler;
    /**
     * Kept so that release can remove the same instance that was registered.
     */
    public RoutingCallback callback;

    public RoutingMonitor(final AudioTrack track, final HostRef host, final Handler handler) {
        this.track = track;
        this.host = host;
        this.handler = handler;
        this.callback = new RoutingCallback(this);
        track.addOnRoutingChangedListener(this.callback, handler);
    }

    public void release() {
        this.track.removeOnRoutingChangedListener(this.callback);
        this.callback = null;
    }
}
