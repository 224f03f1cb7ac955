/*
 * Subclasses RecyclerAdapter without adding anything of its own.
 */
package unnamed;

public class GalleryGridAdapter extends RecyclerAdapter
{
}
