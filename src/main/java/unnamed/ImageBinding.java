/*
 * Holds the single view that an image holder wraps.
 */
package unnamed;

import android.view.View;

public final class ImageBinding
{
    public final View imageView;

    public ImageBinding(final View imageView) {
        this.imageView = imageView;
    }
}
