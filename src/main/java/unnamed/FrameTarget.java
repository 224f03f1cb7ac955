/*
 * Binds a view to one reusable FrameTarget kept in the view's tag, and releases the decoded
 * resource it holds by detaching it from an ImageView and recycling it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public class FrameTarget {
    public final View view;
    public DecodedResource resource;

    public FrameTarget(View view) {
        this.view = view;
    }

    public static FrameTarget of(View view) {
        // Any other tag, including null, is replaced, so repeated calls for one view return the
        // same target.
        if (!(view.getTag() instanceof FrameTarget)) {
            view.setTag(new FrameTarget(view));
        }
        return (FrameTarget) view.getTag();
    }

    public final void clear() {
        // When the view's tag holds a different target, that one is cleared first so the view
        // drops whatever it currently shows.
        if (this.view != null && this.view.getTag() instanceof FrameTarget && this.view.getTag() != this) {
            ((FrameTarget) this.view.getTag()).clear();
        }
        DecodedResource resource = this.resource;
        // The field is emptied before recycling, so a second clear finds null and does nothing.
        this.resource = null;
        if (resource != null) {
            // The drawable is detached before recycle so the ImageView stops referencing the
            // released resource.
            if (this.view instanceof ImageView) {
                ((ImageView) this.view).setImageDrawable(null);
            }
            resource.recycle();
        }
    }
}
