/*
 * Forwards each frame of a ValueAnimator, whose animated value must be a Float, to one of three
 * targets chosen by the type fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One listener for three targets chosen by type: a BottomSheetBehavior, a FadingIndicator, or otherwise a
 * TextInputLayout.
 */
public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ViewAnimatorUpdater(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The fraction drives the corner interpolation of the sheet's shape drawable; a
                // null drawable skips the frame.
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                CornerShapeDrawable shape = ((BottomSheetBehavior) obj).materialShapeDrawable;
                if (shape != null) {
                    shape.setInterpolation(fraction);
                }
                break;
            case 1:
                // Scales the fraction to an alpha from 0 to 255 by truncating, so 0.5 gives 127.5,
                // cast to 127. h and i get the same alpha before the view is redrawn.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                FadingIndicator indicator = (FadingIndicator) obj;
                indicator.h.setAlpha(alpha);
                indicator.i.setAlpha(alpha);
                indicator.view.invalidate();
                break;
            default:
                ((TextInputLayout) obj).collapsingTextHelper.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
        }
    }
}
