package unnamed;

import android.view.View;

/** The views of the batch progress dialogs (layout dialog_progress). */
public final class ProgressDialogBinding extends ProgressBinding
{
    public ProgressDialogBinding(final View root) {
        super(root);
    }
}
