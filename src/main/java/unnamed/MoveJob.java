package unnamed;

import android.net.Uri;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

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
    public final ProgressData progress = new ProgressData();

    public final ProgressData progress() {
        return this.progress;
    }
}
