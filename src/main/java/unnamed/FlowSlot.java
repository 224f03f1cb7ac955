/*
 * Abstract slot that a SlotOwner allocates; freeing it returns suspended calls.
 */
package unnamed;

public abstract class FlowSlot
{
    public abstract boolean allocateLocked(SlotOwner flow);

    public abstract SuspendedCall[] freeLocked(SlotOwner flow);
}
