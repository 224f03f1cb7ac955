package unnamed;

import java.io.Serializable;

/** What the licence list is opened with. */
public final class LibraryListSettings implements Serializable
{
    public String title;
}
