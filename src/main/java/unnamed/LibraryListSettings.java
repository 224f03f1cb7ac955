/*
 * Serializable holder of one title string.
 */
package unnamed;

import java.io.Serializable;

public final class LibraryListSettings implements Serializable
{
    public String title;
}
