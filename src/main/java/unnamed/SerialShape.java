/*
 * Describes a serial shape: its name, whether it may be null, and its elements by index.
 */
package unnamed;

public interface SerialShape {
    String getSerialName();

    boolean isNullable();

    int getElementsCount();

    String getElementName(int index);

    boolean isElementOptional(int index);
}
