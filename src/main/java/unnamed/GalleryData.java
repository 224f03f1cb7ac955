package unnamed;

import java.util.LinkedList;

/** A gallery screen's entries; loaded once they have been listed. */
public final class GalleryData
{
    public final LinkedList items = new LinkedList();
    public boolean loaded;
}
