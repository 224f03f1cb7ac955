/*
 * GradientDrawable whose corner radius is scaled by an interpolation factor.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class CornerShapeDrawable extends GradientDrawable {
    public final float radius;
    public float interpolation = 1.0f;

    public CornerShapeDrawable(float radius) {
        this.radius = radius;
        this.setCornerRadius(radius);
    }

    public final void setInterpolation(float interpolation) {
        this.interpolation = interpolation;
        // A radius of 16 at 0.5 gives 8, at 0 the corners are square, and invalidateSelf makes the
        // change redraw.
        this.setCornerRadius(this.radius * interpolation);
        this.invalidateSelf();
    }
}
