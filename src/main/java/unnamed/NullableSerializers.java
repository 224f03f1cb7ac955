package unnamed;

/**
 * Wraps a serializer under a descriptor whose serial name gets a trailing question mark.
 */
public final class NullableSerializers implements ValueSerializer {
    public final ValueSerializer inner;
    public final SerialShape descriptor;

    public NullableSerializers(ValueSerializer inner) {
        this.inner = inner;
        this.descriptor = new ShapeBuilder(inner.getDescriptor().getSerialName() + "?", null, 0, true);
    }

    public static ValueSerializer nullable(ValueSerializer serializer) {
        // Serializers that are already nullable come back as they are, so wrapping twice never
        // yields a name like "Int??".
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializers(serializer);
    }

    @Override
    public final SerialShape getDescriptor() {
        return this.descriptor;
    }
}
