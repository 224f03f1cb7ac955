/*
 * Does nothing on either owner callback, so attaching or detaching has no effect.
 */
package unnamed;

public final class NoOpListener implements OwnerListener
{
    @Override
    public final void onAttach(final ListenerOwner owner) {
    }

    @Override
    public final void onDetach(final ListenerOwner owner) {
    }
}
