/*
 * A plain platform Dialog; SheetDialogFragment shows its view inside one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class SheetDialog extends Dialog
{
    public SheetDialog(final Context context) {
        super(context);
    }
}
