/*
 * Groups an optional label with a list of entries that starts empty and stays the same list
 * object.
 */
package unnamed;

import java.util.ArrayList;

public final class Section {
    public String label;
    public final ArrayList entries;

    public Section() {
        this.entries = new ArrayList<>();
    }
}
