/*
 * create returns a new EntryViewModel on every call, whatever kind was given.
 */
package unnamed;

public final class LazyFactory
{
    public final int kind;

    public LazyFactory(final int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new EntryViewModel();
    }
}
