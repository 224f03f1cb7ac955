/* Stand-in for material LinearProgressIndicator: a horizontal ProgressBar (0..100) that keeps its progress. */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar
{
    public LinearProgressIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        this.setIndeterminate(false);
        this.setMax(100);
    }

    public void setProgressCompat(final int progress, final boolean animated) {
        this.setProgress(progress, animated);
    }
}
