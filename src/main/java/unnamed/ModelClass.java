package unnamed;

/**
 * Wraps a Class so ModelRegistry.get can create instances of it and check them against it.
 */
public final class ModelClass
{
    public final Class type;

    public ModelClass(final Class a) {
        this.type = a;
    }
}
