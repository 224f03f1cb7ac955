// Stand-in for com.mikepenz.aboutlibraries.ui.LibsActivity: shows the title it is started with.
package com.mikepenz.aboutlibraries.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LibsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("ABOUT_LIBRARIES_TITLE");
        setTitle(title);
        // Only shows the title, while the library's screen lists libraries.
        TextView text = new TextView(this);
        text.setText(title);
        setContentView(text);
    }
}
