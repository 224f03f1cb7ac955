/*
 * Tracks a component's lifecycle state, starting at INITIALIZED and rejecting moves out of
 * DESTROYED or straight from INITIALIZED to DESTROYED.
 */
package unnamed;

public final class LifecycleTracker
{
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleTracker(final Object owner) {
        this.owner = owner;
    }

    public void setCurrentState(final LifecycleState next) {
        if (this.state == next) {
            // Setting the current state again is a no-op and never throws, even when DESTROYED.
            return;
        }
        // INITIALIZED to DESTROYED throws, as does any change away from DESTROYED; STARTED to
        // CREATED is accepted.
        if (this.state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED || this.state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event from " + this.state + " to " + next + " in component " + this.owner);
        }
        this.state = next;
    }
}
