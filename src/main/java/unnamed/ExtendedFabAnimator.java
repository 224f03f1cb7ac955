package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Animates an extended button; its label opacity goes through ViewProperty(this).
 */
public final class ExtendedFabAnimator {
    public final ExtendedFloatingActionButton button;

    public ExtendedFabAnimator(ExtendedFloatingActionButton button) {
        this.button = button;
    }
}
