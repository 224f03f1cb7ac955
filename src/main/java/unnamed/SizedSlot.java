/*
 * Adds nothing to SlotBase, and its int argument goes straight to the SlotBase constructor.
 */
package unnamed;

public final class SizedSlot extends SlotBase {

    public SizedSlot(final int n) {
        super(n);
    }
}
