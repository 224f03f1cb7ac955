/*
 * Base class carrying a single size fixed at construction.
 */
package unnamed;

public class SlotBase {
    public final int size;

    public SlotBase(int size) {
        this.size = size;
    }
}
