package unnamed;

/** A loader built by an ItemFactory. */
public class ItemLoader implements Item
{
}
