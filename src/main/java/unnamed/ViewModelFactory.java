package unnamed;

public final class ViewModelFactory
{
    public static ModelClass a(final Class type) {
        return new ModelClass(type);
    }

    public final Object b(final ModelClass type) {
        try {
            return type.a.getDeclaredConstructor().newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.a, e);
        }
    }
}
