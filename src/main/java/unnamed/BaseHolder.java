package unnamed;

import android.view.View;

/** A viewer page's holder. */
public class BaseHolder extends RecyclerHolder
{
    public BaseHolder(final View itemView) {
        super(itemView);
    }
}
