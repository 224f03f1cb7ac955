package unnamed;

/** Makes a back stack entry's view models: kind 10 its own, 11 its default one. */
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
