package unnamed;

/** An event a ListenerRelay hands to its target's sink. */
public interface RelayEvent
{
}
