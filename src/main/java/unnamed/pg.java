package unnamed;

import android.view.View;

/** The move dialog's buttons: cancel in the picker (0) and hide while moving (1); both close the dialog, a move goes on. */
public final class pg implements View.OnClickListener
{
    public final ProgressDialogFragment fragment;
    public final int kind;

    public pg(final ProgressDialogFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.c0();
    }
}
