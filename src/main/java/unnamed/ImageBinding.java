package unnamed;

import android.view.View;

/** The views of an image page. */
public final class ImageBinding
{
    public final View imageView;

    public ImageBinding(final View imageView) {
        this.imageView = imageView;
    }
}
