package unnamed;

import java.util.List;

/** Hears that a job over files has ended, with the files it handled. */
public interface DoneListener
{
    void onDone(List files);
}
