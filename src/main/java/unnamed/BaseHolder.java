/*
 * Adds only a constructor that passes the item view to RecyclerHolder.
 */
package unnamed;

import android.view.View;

public class BaseHolder extends RecyclerHolder
{
    public BaseHolder(final View itemView) {
        super(itemView);
    }
}
