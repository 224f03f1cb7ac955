/*
 * watchRouting ties a RoutingMonitor for a track back to this output through a HostRef.
 * releaseTrack hands each track to one static single-thread executor, so releases from all outputs
 * run one at a time, in submission order.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the player's audio output: follows its track's routing to keep the output
 * capabilities, and releases tracks on one background executor shared by all outputs.
 */
public final class AudioOutput implements ReleaseListener {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;
    public final CapabilitiesReceiver receiver;
    public int releasedTracks;

    public AudioOutput(final Context context, final OutputAttributes attributes) {
        this.receiver = new CapabilitiesReceiver(context, attributes);
    }

    public RoutingMonitor watchRouting(final AudioTrack track, final Handler handler) {
        return new RoutingMonitor(track, new HostRef(this), handler);
    }

    public void releaseTrack(final AudioTrack track, final Handler handler) {
        synchronized (AudioOutput.releaseLock) {
            // Created lazily under the static lock, so concurrent first calls share one executor.
            if (AudioOutput.releaseExecutor == null) {
                AudioOutput.releaseExecutor = Executors.newSingleThreadExecutor();
            }
            // Counted under the same lock before the task is queued.
            AudioOutput.pendingReleases++;
            AudioOutput.releaseExecutor.execute(new SwitchRunnable(track, handler, this, 0));
        }
    }

    @Override
    public void onReleased() {
        // Counts released tracks for this output only.
        this.releasedTracks++;
    }
}
