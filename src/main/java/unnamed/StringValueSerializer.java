/*
 * A singleton serializer whose descriptor is a fixed, non-nullable shape with no elements.
 */
package unnamed;

public final class StringValueSerializer implements ValueSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
    private static final SerialShape descriptor = new ShapeBuilder("kotlin.String", null, 0);

    @Override
    public final SerialShape getDescriptor() {
        return descriptor;
    }
}
