/* Stand-in for material MaterialCardView: a FrameLayout card that holds a grid cell. */
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout
{
    public MaterialCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public android.content.res.ColorStateList rippleColor = android.content.res.ColorStateList.valueOf(0x1f000000);

    /**
     * Sets a flat ColorDrawable here, whereas MaterialCardView fills its rounded card shape.
     */
    public void setCardBackgroundColor(final int color) {
        this.setBackgroundColor(color);
    }

    public android.content.res.ColorStateList getRippleColor() {
        return this.rippleColor;
    }
}
