package unnamed;

import java.util.ArrayList;

/**
 * An ordered selection list whose current item is the last one added, or null when it is empty.
 */
public final class SelectionSet
{
    public final ArrayList items = new ArrayList();

    public final void clear() {
        this.items.clear();
    }

    public final Object current() {
        return this.items.isEmpty() ? null : this.items.get(this.items.size() - 1);
    }
}
