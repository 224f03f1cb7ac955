package se.arctosoft.vault.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A grid cell's clickable body: its picture, text preview and title stacked. */
public class PressableConstraintLayout extends LinearLayout
{
    public PressableConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
