package unnamed;

public final class e91
{
    public static jl a(final Class type) {
        return new jl(type);
    }

    public final Object b(final jl type) {
        try {
            return type.a.getDeclaredConstructor().newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.a, e);
        }
    }
}
