package unnamed;

/** Describes a serialized value: its name, nullability and named elements. */
public interface SerialShape {
    String getSerialName();

    boolean isNullable();

    int getElementsCount();

    String getElementName(int index);

    boolean isElementOptional(int index);
}
