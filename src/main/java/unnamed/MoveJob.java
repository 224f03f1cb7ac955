package unnamed;

import android.net.Uri;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of one move: items, size, destination, progress, worker thread and listeners.
 */
public class MoveJob
{
    public final LinkedList<PersistedUri> items = new LinkedList<>();
    public boolean started;
    public long totalSize;
    public String destinationName;
    /**
     * Atomic, so threads can test and flip the flag without a lock.
     */
    public final AtomicBoolean running = new AtomicBoolean();
    public Thread worker;
    public Uri destination;
    public DoneListener listener;
    public MoveHost host;
    public final ProgressData progress = new ProgressData();

    public final ProgressData progress() {
        return this.progress;
    }
}
