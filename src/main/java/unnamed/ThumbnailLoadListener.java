/*
 * Reacts to thumbnail loads for one grid cell: a failure makes the type icon visible, and success
 * changes nothing here.
 */
package unnamed;

import android.view.View;

public final class ThumbnailLoadListener implements RequestBuilderBase.LoadListener
{
    public final GridViewHolder holder;

    public ThumbnailLoadListener(final GridAdapter adapter, final GridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(final Exception e, final Object model) {
        this.holder.binding.typeIcon.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(final Object resource, final Object model) {
        return false;
    }
}
