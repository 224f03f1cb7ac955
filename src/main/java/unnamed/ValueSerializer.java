/*
 * Contract for types that can hand back a SerialShape through getDescriptor.
 */
package unnamed;

public interface ValueSerializer {
    SerialShape getDescriptor();
}
