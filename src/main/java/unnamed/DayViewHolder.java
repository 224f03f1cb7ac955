/*
 * Recycler holder keeping a typed reference to its TextView.
 */
package unnamed;

import android.widget.TextView;

public final class DayViewHolder extends RecyclerHolder {
    public final TextView textView;

    public DayViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
