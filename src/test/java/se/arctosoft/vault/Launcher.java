/*
 * Builds MainActivity through its full setup, then walks the window's view tree and prints to
 * standard output every visible text, or its hint when the text is empty.
 */
package se.arctosoft.vault;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: builds MainActivity through its lifecycle and prints the text of the screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            print(controller.get().getWindow().getDecorView());
        }
    }

    /**
     * Returns before recursing, so a hidden group silences its whole subtree; the walk is
     * depth-first and children print in child-index order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
