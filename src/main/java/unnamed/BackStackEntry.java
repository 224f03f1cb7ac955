/*
 * Holds one navigation back-stack entry built from a NavEntry, plus its saved-state controller,
 * view models and lifecycle tracker. The constructor copies the entry's destination, arguments,
 * host state, store, id and saved state. updateState restores saved state once, then drives the
 * tracker to the lower of the host state and the entry's maximum state.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class BackStackEntry {
    public final AppSettings savedStateController;
    public final NavEntry config;
    public final Destination destination;
    public final Bundle savedState;
    public final Bundle arguments;
    public final ViewModelStoreSource viewModelStore;
    public final String id;
    public final SyncLazy defaultViewModel;
    public final EntryViewModel viewModel;
    public LifecycleState maxState;
    public final LifecycleTracker lifecycleRegistry;
    public boolean restored;
    public LifecycleState hostState;

    public BackStackEntry(NavEntry config) {
        this.config = config;
        destination = config.destination;
        arguments = config.arguments;
        hostState = config.hostState;
        viewModelStore = config.viewModelStore;
        id = config.id;
        savedState = config.savedState;
        // The registry and its controller are created before any restore. updateState attaches the
        // registry and restores into it on its first call.
        StateRegistry registry = new StateRegistry(config, new DeferredAction(8, config));
        savedStateController = new AppSettings(registry, 24);
        LazyFactory factory = new LazyFactory(10);
        SyncLazy lazy = new SyncLazy(factory);
        lifecycleRegistry = new LifecycleTracker(config);
        maxState = LifecycleState.INITIALIZED;
        // The entry view model is resolved at once through its lazy. defaultViewModel is left lazy
        // until first read.
        viewModel = (EntryViewModel) lazy.getValue();
        LazyFactory factory1 = new LazyFactory(11);
        defaultViewModel = new SyncLazy(factory1);
    }

    /**
     * Returns null when there are no arguments. Otherwise it returns a new Bundle filled by
     * putAll, so putting keys into it doesn't add them to arguments.
     */
    public final Bundle saveState() {
        Bundle arguments = this.arguments;
        if (arguments == null) {
            return null;
        }
        Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
        bundle.putAll(arguments);
        return bundle;
    }

    public final void updateState() {
        // The restored flag makes attaching, enabling handles and restoring happen on the first
        // call only. Handles are enabled only when a view-model store exists.
        if (!restored) {
            AppSettings controller = savedStateController;
            ((StateRegistry) controller.value).attach();
            restored = true;
            if (viewModelStore != null) {
                SavedStateSupport.enableHandles(config);
            }
            controller.restore(savedState);
        }
        // The lifecycle is capped: the state with the lower ordinal wins. With hostState at
        // ordinal 2 and maxState at 4, the tracker gets hostState. With equal ordinals, it gets
        // maxState.
        int ordinal = hostState.ordinal();
        int maxOrdinal = maxState.ordinal();
        LifecycleTracker lifecycle = lifecycleRegistry;
        if (ordinal < maxOrdinal) {
            lifecycle.setCurrentState(hostState);
            return;
        }
        lifecycle.setCurrentState(maxState);
    }

    @Override
    public final String toString() {
        // The label uses NavEntry's simple name, not this class's, followed by the id in
        // parentheses and the destination.
        String name = ClassRefs.of(NavEntry.class).getSimpleName();
        String idText = "(" + id + ")";
        return name + idText + " destination=" + destination;
    }
}
