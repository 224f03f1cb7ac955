/*
 * Keeps a view and two drawables, all given at construction and never reassigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class FadingIndicator {
    public final View view;
    public final Drawable h;
    public final Drawable i;

    public FadingIndicator(View x, Drawable h, Drawable i) {
        this.view = x;
        this.h = h;
        this.i = i;
    }
}
