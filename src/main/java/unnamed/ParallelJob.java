package unnamed;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of one batch job: items, a byte total for progress, result and done listeners, an atomic
 * running flag and progress data.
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
