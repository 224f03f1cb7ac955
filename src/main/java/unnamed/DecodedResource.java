/*
 * Decoded resource contract: value, runtime class, byte size and recycling.
 */
package unnamed;

public interface DecodedResource {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
