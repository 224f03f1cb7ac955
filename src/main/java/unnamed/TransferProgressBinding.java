/*
 * A ProgressBinding over the progress dialog's root view.
 */
package unnamed;

import android.view.View;

public final class TransferProgressBinding extends ProgressBinding
{
    public TransferProgressBinding(final View root) {
        super(root);
    }
}
