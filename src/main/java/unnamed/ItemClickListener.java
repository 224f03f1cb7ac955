/*
 * Handles a tap on a grid cell: outside selection mode it reports the position to the adapter's
 * listener, inside it toggles the file's selection and refreshes that row.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener
{
    public final GridAdapter adapter;
    public final GridViewHolder holder;
    public final GalleryFile item;

    public ItemClickListener(final GridAdapter adapter, final GridViewHolder holder, final GalleryFile item, final BaseActivity activity, final int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final GridAdapter adapter = this.adapter;
        final int position = this.holder.position();
        if (!adapter.selectionMode) {
            adapter.listener.onItemClick(position);
        } else if (!this.item.isPlaceholder && (adapter.hideOverlay || !this.item.isDirectory)) {
            // A failed remove means the file was absent, so the same call both tests and removes,
            // and the add covers the other case.
            if (!adapter.selection.items.remove(this.item)) {
                adapter.selection.items.add(this.item);
            }
            adapter.selectedIndex = position;
            // The GridPayload lets the bind step treat this as a selection change instead of a
            // full rebind.
            adapter.notifyRangeChanged(position, 1, new GridPayload(0));
        }
    }
}
