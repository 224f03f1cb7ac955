package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Where a loaded resource goes: a view (its tag holds the target of its last load) or, for an
 * animation frame, no view. Clearing empties the view and recycles the resource.
 */
public class FrameTarget {
    public final View view;
    public DecodedResource resource;

    public FrameTarget(View view) {
        this.view = view;
    }

    public static FrameTarget of(View view) {
        if (!(view.getTag() instanceof FrameTarget)) {
            view.setTag(new FrameTarget(view));
        }
        return (FrameTarget) view.getTag();
    }

    public final void clear() {
        if (this.view != null && this.view.getTag() instanceof FrameTarget && this.view.getTag() != this) {
            ((FrameTarget) this.view.getTag()).clear();
        }
        DecodedResource resource = this.resource;
        this.resource = null;
        if (resource != null) {
            if (this.view instanceof ImageView) {
                ((ImageView) this.view).setImageDrawable(null);
            }
            resource.recycle();
        }
    }
}
