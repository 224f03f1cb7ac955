package se.arctosoft.vault.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text file's preview in its grid cell. */
public class PressableGridTextView extends TextView
{
    public PressableGridTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
