/*
 * Holds a view and a progress value that setProgress stores without touching the view.
 */
package unnamed;

import android.view.View;

public final class SlideController {
    public final View view;
    public float progress;

    public SlideController(View view) {
        this.view = view;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
