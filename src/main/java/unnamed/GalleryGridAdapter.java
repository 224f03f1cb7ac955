package unnamed;

/** A gallery grid's adapter: the list adapter base under the name its posted updates use. */
public class GalleryGridAdapter extends RecyclerAdapter
{
}
