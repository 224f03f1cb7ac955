package unnamed;

/** Rebinds a grid cell, on the UI thread, once its background load has filled its entry in. */
public final class GridUpdateTask implements Runnable
{
    public final GridAdapter adapter;
    public final GridHolder holder;
    public final int kind;

    public GridUpdateTask(final GridAdapter adapter, final GridHolder holder, final int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final int position = this.holder.position();
        if (position >= 0) {
            this.adapter.notifyRangeChanged(position, 1, null);
        }
    }
}
