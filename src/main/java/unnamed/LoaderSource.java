package unnamed;

/**
 * Marker interface that declares no members.
 */
public interface LoaderSource
{
}
