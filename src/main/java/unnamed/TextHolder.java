/*
 * View holder that passes its TextView to BaseHolder and also keeps it as a typed field.
 */
package unnamed;

import android.widget.TextView;

public final class TextHolder extends BaseHolder
{
    public final TextView text;

    public TextHolder(final TextView text) {
        super(text);
        this.text = text;
    }
}
