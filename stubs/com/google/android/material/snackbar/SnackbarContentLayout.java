// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout: a row whose message is the TextView with id snackbar_text.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return (TextView) findViewById(se.arctosoft.vault.R.id.snackbar_text);
    }
}
