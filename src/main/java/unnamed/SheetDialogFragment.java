/*
 * Shows a fragment's view inside its own SheetDialog. Subclasses inflate the view in createView
 * and configure it in setUpView; onViewCreated then moves that view into a new dialog and shows
 * it. The dismissed flag links the two lifetimes: closing the dialog removes the fragment, and
 * destroying the view closes the dialog, each at most once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SheetDialogFragment extends BaseFragment implements DialogInterface.OnDismissListener
{
    public SheetDialog dialog;
    public boolean dismissed;

    public abstract View createView(LayoutInflater inflater, ViewGroup viewGroup);

    public abstract void setUpView(View view, Bundle bundle);

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        return this.createView(inflater, container);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.dialog = new SheetDialog(view.getContext());
        this.dialog.setContentView(view);
        // Closing the dialog by any means also reaches dismiss() and removes the fragment.
        this.dialog.setOnDismissListener(this);
        this.setUpView(view, bundle);
        // setUpView may already have called dismiss(); showing is skipped then.
        if (!this.dismissed) {
            this.dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        // Set first so the onDismiss this triggers returns early instead of removing the fragment
        // during teardown.
        this.dismissed = true;
        this.dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.dismiss();
    }

    public final void dismiss() {
        // Re-entry guard: dialog.dismiss() below fires onDismiss, which calls back here.
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.isAdded()) {
            // commitAllowingStateLoss lets removal go through even after the host state was saved.
            this.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public final Dialog getDialog() {
        return this.dialog;
    }

    public final ResultLauncher registerForResult(final DismissOnDone callback, final ResultContract contract) {
        return new ResultLauncher(this, callback, contract);
    }

    public final FragmentHost requireHost() {
        return (FragmentHost) this.requireActivity();
    }

    public final ViewModelHost requireViewModelHost() {
        return (ViewModelHost) this.requireActivity();
    }
}
