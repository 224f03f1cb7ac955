/*
 * Subclasses FileList without adding anything.
 */
package unnamed;

public final class ItemList extends FileList
{
}
