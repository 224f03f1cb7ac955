/*
 * Adds nothing to TextView beyond the constructor that XML inflation calls.
 */
package se.arctosoft.vault.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PressableGridTextView extends TextView
{
    public PressableGridTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
