package unnamed;

import android.net.Uri;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A move of files to a saved folder; the move dialog's model (tv0) and the gallery's moveJob.
 * b (items) the files, d their total size, e and destination the target's name and uri, c set
 * while the dialog shows progress, h the worker; progress() carries the ProgressInfo.
 */
public class MoveJob
{
    public final LinkedList<PersistedUri> b = new LinkedList<>();
    public final LinkedList items = this.b;
    public boolean c;
    public long d;
    public String e;
    public final AtomicBoolean f = new AtomicBoolean();
    public final AtomicBoolean running = this.f;
    public Thread h;
    public Uri destination;
    public DoneListener listener;
    public MoveHost host;
    public Object observer;
    public long startedAt;
    public final ProgressData progress = new ProgressData();

    public final ProgressData progress() {
        return this.progress;
    }
}
