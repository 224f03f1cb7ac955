/*
 * Abstract GalleryAdapter subtype that adds no members of its own.
 */
package unnamed;

public abstract class RecyclerAdapter extends GalleryAdapter
{
}
