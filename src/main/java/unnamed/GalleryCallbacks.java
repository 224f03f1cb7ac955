package unnamed;

/** Tells a gallery screen about its grid: selection mode switched on or off. */
public final class GalleryCallbacks
{
    public final DirectoryBaseFragment owner;

    public GalleryCallbacks(final DirectoryBaseFragment owner) {
        this.owner = owner;
    }
}
