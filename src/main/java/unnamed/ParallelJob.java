package unnamed;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A job over the selected files (DispatchRunnable 14: workers delete each file with its thumbnail
 * and note; totalBytes is the files' size). Listeners get the handled files; progress carries the
 * ProgressState for the dialog; running is set while it runs.
 */
public class ParallelJob
{
    public final LinkedList items = new LinkedList();
    public long totalBytes;
    public ResultListener resultListener;
    public DoneListener listener;
    public final AtomicBoolean running = new AtomicBoolean();
    public final ProgressData progress = new ProgressData();
}
