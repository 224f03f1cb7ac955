/*
 * Describes a serializable type with three nullable string elements, connection,
 * developerConnection and url. It does this through a single INSTANCE whose descriptor is built
 * once in the static initializer.
 */
package unnamed;

public final class ScmSerializer implements ClassSerializer {
    public static final ScmSerializer INSTANCE;
    private static final SerialShape descriptor;

    static {
        INSTANCE = new ScmSerializer();
        ShapeBuilder builder = new ShapeBuilder("com.mikepenz.aboutlibraries.entity.Scm", INSTANCE, 3);
        builder.addElement("connection", false);
        builder.addElement("developerConnection", false);
        builder.addElement("url", false);
        descriptor = builder;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The three serializers follow the addElement order, so adding or reordering an element
        // needs a matching change here.
        return new ValueSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public SerialShape getDescriptor() {
        return descriptor;
    }
}
