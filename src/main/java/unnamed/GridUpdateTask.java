/*
 * Refreshes the grid row that a holder currently occupies, with no payload.
 */
package unnamed;

public final class GridUpdateTask implements Runnable
{
    public final GridAdapter adapter;
    public final GridHolder holder;

    public GridUpdateTask(final GridAdapter adapter, final GridHolder holder, final int kind) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        final int position = this.holder.position();
        // A negative position from the holder skips the notice, so no row is refreshed.
        if (position >= 0) {
            this.adapter.notifyRangeChanged(position, 1, null);
        }
    }
}
