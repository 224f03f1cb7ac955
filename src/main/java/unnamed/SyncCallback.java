/*
 * run has an empty body, so executing it has no effect.
 */
package unnamed;

/**
 * Stand-in for the surface compositor's "added to sync" callback; nothing waits on it.
 */
public final class SyncCallback implements Runnable {
    @Override
    public void run() {
    }
}
