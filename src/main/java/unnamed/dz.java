package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** A divider between list rows: f, by default the theme's list divider. */
public final class dz
{
    public Drawable f;

    public dz(final Context context) {
        final TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.f = attributes.getDrawable(0);
        attributes.recycle();
    }
}
