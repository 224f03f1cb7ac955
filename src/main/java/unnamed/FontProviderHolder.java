package unnamed;

/** A found font provider and the loader that reads the emoji font from it. */
public final class FontProviderHolder
{
    public final Object loader;

    public FontProviderHolder(final FontLoader loader) {
        this.loader = loader;
    }
}
