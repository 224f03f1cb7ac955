package unnamed;

import android.os.Bundle;

/**
 * Record of one back stack entry: what was navigated to, with which arguments, state and id, fixed
 * at construction, plus two flags that can change later.
 */
public final class NavEntry
{
    public final Destination destination;
    public final Bundle arguments;
    public final LifecycleState hostState;
    public final ViewModelStoreSource viewModelStore;
    public final String id;
    public final Bundle savedState;
    public boolean recreatorAttached;
    public boolean handlesEnabled;

    public NavEntry(final Destination destination, final Bundle arguments, final LifecycleState hostState, final ViewModelStoreSource viewModelStore, final String id, final Bundle savedState) {
        this.destination = destination;
        this.arguments = arguments;
        this.hostState = hostState;
        this.viewModelStore = viewModelStore;
        this.id = id;
        this.savedState = savedState;
    }
}
