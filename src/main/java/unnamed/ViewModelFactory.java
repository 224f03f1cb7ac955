/*
 * Creates instances reflectively: classOf wraps a Class in a ModelClass, and create calls that
 * class's no-argument constructor, rethrowing any reflective failure as an unchecked exception.
 */
package unnamed;

public final class ViewModelFactory
{
    public static ModelClass classOf(final Class type) {
        return new ModelClass(type);
    }

    public final Object create(final ModelClass type) {
        try {
            return type.type.getDeclaredConstructor().newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.type, e);
        }
    }
}
