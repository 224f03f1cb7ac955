/*
 * Implements Item with no members.
 */
package unnamed;

public class ItemLoader implements Item
{
}
