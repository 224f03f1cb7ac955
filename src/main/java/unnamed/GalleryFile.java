package unnamed;

public class GalleryFile
{
}
