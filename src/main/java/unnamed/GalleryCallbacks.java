/*
 * Keeps a reference to the DirectoryBaseFragment it was created for.
 */
package unnamed;

public final class GalleryCallbacks
{
    public final DirectoryBaseFragment owner;

    public GalleryCallbacks(final DirectoryBaseFragment owner) {
        this.owner = owner;
    }
}
