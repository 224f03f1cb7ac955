package unnamed;

/** A viewer page that shows an image. */
public final class ImageHolder extends BaseHolder
{
    public final ImageBinding binding;

    public ImageHolder(final ImageBinding binding) {
        super(binding.imageView);
        this.binding = binding;
    }
}
