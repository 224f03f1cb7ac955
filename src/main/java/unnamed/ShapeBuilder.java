/*
 * Describes a serialized structure by its serial name, nullability and an ordered list of
 * elements, each with a name and an optional flag. Callers build it by calling addElement once per
 * element, in order. The index getters then read the same position from the two parallel lists.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeBuilder implements SerialShape {
    public final String serialName;
    public final ClassSerializer serializer;
    public final boolean nullable;
    /**
     * Parallel with optional: position i in both lists describes the same element.
     */
    public final ArrayList<String> names;
    public final ArrayList<Boolean> optional;

    public ShapeBuilder(String serialName, ClassSerializer serializer, int elementsCount) {
        this(serialName, serializer, elementsCount, false);
    }

    public ShapeBuilder(String serialName, ClassSerializer serializer, int elementsCount, boolean nullable) {
        this.serialName = serialName;
        this.serializer = serializer;
        this.nullable = nullable;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    /**
     * Appends to both lists together so they stay the same length; a repeated name is stored
     * again, not merged.
     */
    public final void addElement(String name, boolean isOptional) {
        this.names.add(name);
        this.optional.add(isOptional);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final int getElementsCount() {
        return this.names.size();
    }

    @Override
    public final String getElementName(int index) {
        return this.names.get(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.optional.get(index);
    }
}
