/*
 * Click handler that dismisses the held ProgressDialogFragment whenever the view it is set on is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final ProgressDialogFragment fragment;
    public final int kind;

    public DismissClickListener(final ProgressDialogFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.dismiss();
    }
}
