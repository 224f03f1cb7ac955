package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class gg extends Dialog
{
    public gg(final Context context) {
        super(context);
    }
}
