package unnamed;

import java.util.Collection;

/** Collection that cannot be changed once built. */
public interface ItemCollection extends Collection {
}
