package unnamed;

public abstract class FlowSlot
{
    public abstract boolean a(SlotOwner flow);

    public abstract SuspendedCall[] b(SlotOwner flow);
}
