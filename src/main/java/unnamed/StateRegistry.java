/*
 * Guards a saved-state lifecycle: attach runs once, then restore at most once.
 */
package unnamed;

import android.os.Bundle;

public final class StateRegistry
{
    public final NavEntry owner;
    public final Runnable onAttach;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public StateRegistry(final NavEntry owner, final Runnable onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void attach() {
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // onAttach runs before the flag is set, so if it throws, attach can be tried again.
        this.onAttach.run();
        this.attached = true;
    }

    public void restore(final Bundle saved) {
        if (!this.attached) {
            throw new IllegalStateException("You must call attach() before calling restore(Bundle).");
        }
        if (this.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Copies the bundle so later changes by the caller don't reach it; a null bundle stays
        // null and still counts as restored.
        this.restoredState = saved == null ? null : new Bundle(saved);
        this.restored = true;
    }
}
