/* Stand-in for material TextInputLayout: a LinearLayout whose hint collapses by the fraction its collapsing text helper holds. */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final CollapsingHint collapsingTextHelper = new CollapsingHint();

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final class CollapsingHint {
        public float fraction;

        public void setExpansionFraction(float fraction) {
            this.fraction = fraction;
            TextInputLayout.this.invalidate();
        }
    }
}
