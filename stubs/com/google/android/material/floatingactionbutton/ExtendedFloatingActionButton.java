/* Stand-in for material ExtendedFloatingActionButton: a Button that keeps its own text colours (originalTextCsl) while an animation fades the label. */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public ColorStateList originalTextCsl;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
        this.originalTextCsl = this.getTextColors();
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        this.originalTextCsl = colors;
    }

    public void silentlyUpdateTextColor(ColorStateList colors) {
        super.setTextColor(colors);
    }

    public void applyVisibility(int visibility, boolean fromUser) {
        this.setVisibility(visibility);
    }
}
