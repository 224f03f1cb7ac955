package unnamed;

public class ListenerRelay
{
}
