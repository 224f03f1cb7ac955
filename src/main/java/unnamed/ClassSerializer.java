package unnamed;

/** Serializer of a class whose fields have their own serializers. */
public interface ClassSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
}
