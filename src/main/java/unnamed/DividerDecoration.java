/*
 * Reads the theme's listDivider drawable from the given context once and keeps it in a mutable
 * field.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class DividerDecoration
{
    public Drawable divider;

    public DividerDecoration(final Context context) {
        final TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        // The TypedArray must be recycled after reading; the drawable has already been taken out
        // of it.
        attributes.recycle();
    }
}
