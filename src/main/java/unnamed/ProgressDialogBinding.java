/*
 * Adds nothing to ProgressBinding; only the type differs.
 */
package unnamed;

import android.view.View;

public final class ProgressDialogBinding extends ProgressBinding
{
    public ProgressDialogBinding(final View root) {
        super(root);
    }
}
