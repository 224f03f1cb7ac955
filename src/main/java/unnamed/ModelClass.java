package unnamed;

public final class ModelClass
{
    public final Class a;

    public ModelClass(final Class a) {
        this.a = a;
    }
}
