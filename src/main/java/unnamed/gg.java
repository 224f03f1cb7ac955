package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The dialog an hg fragment shows its view in. */
public final class gg extends Dialog
{
    public gg(final Context context) {
        super(context);
    }
}
