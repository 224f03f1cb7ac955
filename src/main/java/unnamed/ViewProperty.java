/*
 * Animator Property whose mode is fixed by the constructor. The no-argument form reads and writes
 * an ImageView's image matrix, using state as a reusable Matrix. The animator form fades an
 * extended FAB's label toward the alpha of its original text colour, with state holding that
 * animator.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * kind 1 animates an ImageView's matrix. kind 0 animates the label opacity of
 * an ExtendedFloatingActionButton.
 */
public final class ViewProperty extends Property {

    public final int kind;

    public final Object state;

    /**
     * The same Matrix is filled on every get, so a caller that keeps the returned value must copy
     * it before the next get.
     */
    public ViewProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.kind = 1;
        this.state = new Matrix();
    }

    @Override
    public final Object get(final Object o) {
        switch (this.kind) {
            default: {
                final Matrix matrix = (Matrix)this.state;
                matrix.set(((ImageView)o).getImageMatrix());
                return matrix;
            }
            case 0: {
                final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)o;
                // The current text alpha is taken as a fraction of the state colour's alpha and
                // passed to Interpolation.lerp between 0 and 1. A current alpha of 128 against 255
                // gives a ratio of about 0.5.
                final int alpha = Color.alpha(extendedFloatingActionButton.originalTextCsl.getColorForState(extendedFloatingActionButton.getDrawableState(), ((ExtendedFabAnimator)this.state).button.originalTextCsl.getDefaultColor()));
                final float n2 = Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f;
                return Interpolation.lerp(0.0f, 1.0f, n2 / (alpha / 255.0f));
            }
        }
    }

    @Override
    public final void set(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                ((ImageView)o).setImageMatrix((Matrix)o2);
                return;
            }
            case 0: {
                final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)o;
                final Float n = (Float)o2;
                final int colorForState = extendedFloatingActionButton.originalTextCsl.getColorForState(extendedFloatingActionButton.getDrawableState(), ((ExtendedFabAnimator)this.state).button.originalTextCsl.getDefaultColor());
                // The target alpha fraction, such as 0.8 for alpha 204, is the upper bound given
                // to Interpolation.lerp at n. The result is scaled back to the 0 to 255 range,
                // keeping the colour's red, green and blue.
                final ColorStateList argb = ColorStateList.valueOf(Color.argb((int)(Interpolation.lerp(0.0f, Color.alpha(colorForState) / 255.0f, n) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the original ColorStateList is restored, so per-state colours
                // return instead of one flat colour.
                if (n == 1.0f) {
                    extendedFloatingActionButton.silentlyUpdateTextColor(extendedFloatingActionButton.originalTextCsl);
                }
                else {
                    extendedFloatingActionButton.silentlyUpdateTextColor(argb);
                }
                return;
            }
        }
    }

    public ViewProperty(final ExtendedFabAnimator animator) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.kind = 0;
        this.state = animator;
    }
}
