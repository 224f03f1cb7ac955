/*
 * Single-method interface for objects with a no-argument prepare step.
 */
package unnamed;

public interface Preparable {
    void prepare();
}
