/*
 * Keeps a FontLoader, stored as Object, in a final field.
 */
package unnamed;

public final class FontProviderHolder
{
    public final Object loader;

    public FontProviderHolder(final FontLoader loader) {
        this.loader = loader;
    }
}
