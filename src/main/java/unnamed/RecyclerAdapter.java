package unnamed;

/**
 * The list adapter base under the name the grid and year lists extend; GalleryAdapter holds it.
 */
public abstract class RecyclerAdapter extends GalleryAdapter
{
}
