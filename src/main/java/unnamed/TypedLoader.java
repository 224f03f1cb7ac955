/*
 * An ItemLoader tagged with an integer kind and a LoaderSource.
 */
package unnamed;

public final class TypedLoader extends ItemLoader
{
    public final int kind;
    public final LoaderSource source;

    public TypedLoader(final int kind, final LoaderSource source) {
        this.kind = kind;
        this.source = source;
    }
}
