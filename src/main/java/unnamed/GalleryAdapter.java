package unnamed;

public class GalleryAdapter
{
}
