/*
 * Declares a single factory method that produces an Item from an ItemRegistry.
 */
package unnamed;

public interface ItemFactory {
    Item create(ItemRegistry registry);
}
