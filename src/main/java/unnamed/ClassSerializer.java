/*
 * Serializer that also exposes the serializers for its child values.
 */
package unnamed;

public interface ClassSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
}
