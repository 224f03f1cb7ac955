package unnamed;

/** The gathered files under the name the gathering workers use; FileList holds it. */
public final class ItemList extends FileList
{
}
