package unnamed;

import android.view.View;

/**
 * Slides a view and keeps the slide progress (0 at rest).
 */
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
