package unnamed;

/** Where a TypedLoader takes its data from. */
public interface LoaderSource
{
}
