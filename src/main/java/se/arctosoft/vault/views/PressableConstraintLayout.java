/*
 * Adds nothing to LinearLayout beyond the constructor that XML inflation calls.
 */
package se.arctosoft.vault.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PressableConstraintLayout extends LinearLayout
{
    public PressableConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
