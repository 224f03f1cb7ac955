/*
 * Callback that receives the list of files once an operation completes.
 */
package unnamed;

import java.util.List;

public interface DoneListener
{
    void onDone(List files);
}
