package unnamed;

import android.view.View;

/** The views of the transfer progress dialog (layout dialog_progress). */
public final class TransferProgressBinding extends ProgressBinding
{
    public TransferProgressBinding(final View root) {
        super(root);
    }
}
