/*
 * Holds the ExtendedFloatingActionButton passed at construction in a final field and has no other
 * state.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabAnimator {
    public final ExtendedFloatingActionButton button;

    public ExtendedFabAnimator(ExtendedFloatingActionButton button) {
        this.button = button;
    }
}
