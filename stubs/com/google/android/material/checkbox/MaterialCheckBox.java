/* Stand-in for material MaterialCheckBox: a plain CheckBox. */
package com.google.android.material.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MaterialCheckBox extends CheckBox
{
    public MaterialCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
