/*
 * A RecyclerHolder around a given view with nothing added.
 */
package unnamed;

import android.view.View;

public final class ItemHolder extends RecyclerHolder
{
    public ItemHolder(final View itemView) {
        super(itemView);
    }
}
