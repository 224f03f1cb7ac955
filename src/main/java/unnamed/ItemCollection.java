/*
 * Declares a raw Collection subtype with no members of its own.
 */
package unnamed;

import java.util.Collection;

public interface ItemCollection extends Collection {
}
