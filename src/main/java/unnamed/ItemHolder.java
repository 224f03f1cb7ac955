package unnamed;

import android.view.View;

/** A gallery grid cell's holder. */
public final class ItemHolder extends RecyclerHolder
{
    public ItemHolder(final View itemView) {
        super(itemView);
    }
}
