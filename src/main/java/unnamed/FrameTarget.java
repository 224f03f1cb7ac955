package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Where a loaded resource goes: a view, or nothing for an animation frame. Clearing recycles the
 * resource and empties the view.
 */
public class FrameTarget {
    public final View view;
    public DecodedResource resource;

    public FrameTarget(View view) {
        this.view = view;
    }

    /** The target of the view's last load, kept in its tag, or a new one. */
    public static FrameTarget of(View view) {
        Object tag = view.getTag();
        if (tag instanceof FrameTarget) {
            return (FrameTarget) tag;
        }
        FrameTarget target = new FrameTarget(view);
        view.setTag(target);
        return target;
    }

    public final void clear() {
        View view = this.view;
        if (view != null && view.getTag() instanceof FrameTarget && view.getTag() != this) {
            ((FrameTarget) view.getTag()).clear();
        }
        DecodedResource resource = this.resource;
        this.resource = null;
        if (resource != null) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
            resource.recycle();
        }
    }
}
