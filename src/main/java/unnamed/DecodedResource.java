package unnamed;

/**
 * A decoded value with its size in bytes; recycle hands pooled memory back.
 */
public interface DecodedResource {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
