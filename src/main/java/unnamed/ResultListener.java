/*
 * Callback that receives a list of files; the list is a raw, unparameterised type.
 */
package unnamed;

import java.util.List;

public interface ResultListener
{
    void onResult(List files);
}
