package unnamed;

/** Work that runs under a SyncedRunner's guard lock. */
public interface GuardedTask extends Runnable
{
}
