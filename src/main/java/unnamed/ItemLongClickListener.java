/*
 * Starts selection on a long press of a grid cell, adding the file and switching the adapter into
 * selection mode.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener
{
    public final GridAdapter adapter;
    public final GalleryFile item;
    public final GridViewHolder holder;

    public ItemLongClickListener(final GridAdapter adapter, final GalleryFile item, final BaseActivity activity, final GridViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Returning false leaves the press unconsumed for placeholders, and for directories unless
        // hideOverlay is set.
        if (this.item.isPlaceholder || !this.adapter.hideOverlay && this.item.isDirectory) {
            return false;
        }
        // The containment check keeps the file from being added twice when it is already selected.
        if (!this.adapter.selection.items.contains(this.item)) {
            this.adapter.selection.items.add(this.item);
        }
        this.adapter.selectedIndex = this.holder.position();
        // Selection mode is switched on after the file is added, so the refreshed row already
        // shows it selected.
        this.adapter.setSelectionMode(true);
        this.adapter.notifyRangeChanged(this.holder.position(), 1, new GridPayload(0));
        return true;
    }
}
