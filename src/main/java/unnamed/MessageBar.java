/*
 * TransientBar variant that keeps an extra content callback next to the context, parent and
 * content view it passes up to its superclass.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class MessageBar extends TransientBar
{
    /**
     * Theme attributes in a fixed order: primary color at index 0, accent at index 1.
     */
    public static final int[] STYLE_ATTRS = {android.R.attr.colorPrimary, android.R.attr.colorAccent};
    public final Object contentCallback;

    public MessageBar(final Context context, final ViewGroup parent, final View content, final Object contentCallback) {
        super(context, parent, content);
        this.contentCallback = contentCallback;
    }
}
