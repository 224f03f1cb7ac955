/*
 * Base for owners of a FlowSlot array, which stays null until assigned.
 */
package unnamed;

public abstract class SlotOwner
{
    public FlowSlot[] slots;
}
