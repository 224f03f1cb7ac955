/*
 * Refreshes one position of a gallery adapter without a payload.
 */
package unnamed;

public final class IndexedTask implements Runnable
{
    public final int index;
    public final GalleryAdapter adapter;

    public IndexedTask(final int index, final int kind, final GalleryAdapter adapter) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyRangeChanged(this.index, 1, null);
    }
}
