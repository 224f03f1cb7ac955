package unnamed;

/** Where the view models of back stack entries live. */
public final class ViewModelStoreSource
{
}
