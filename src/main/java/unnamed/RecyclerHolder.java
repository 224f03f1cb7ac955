/*
 * Holds an item view and its bound position, which starts at -1 until set; both getters return it
 * unchanged.
 */
package unnamed;

import android.view.View;

public class RecyclerHolder
{
    public final View itemView;
    public int boundPosition = -1;

    public RecyclerHolder(final View itemView) {
        this.itemView = itemView;
    }

    public final int position() {
        return this.boundPosition;
    }

    public final int getPosition() {
        return this.boundPosition;
    }
}
