/*
 * An image holder that keeps its binding and passes the wrapped view up as the item view.
 */
package unnamed;

public final class ImageHolder extends BaseHolder
{
    public final ImageBinding binding;

    public ImageHolder(final ImageBinding binding) {
        super(binding.imageView);
        this.binding = binding;
    }
}
