package unnamed;

/**
 * SuspendedCall with no state or methods of its own.
 */
public final class PendingCall implements SuspendedCall
{
}
