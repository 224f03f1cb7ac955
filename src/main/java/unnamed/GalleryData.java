/*
 * Holds a linked list of gallery items and a loaded flag.
 */
package unnamed;

import java.util.LinkedList;

public final class GalleryData
{
    public final LinkedList items = new LinkedList();
    public boolean loaded;
}
