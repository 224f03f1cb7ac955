/*
 * Shows a non-cancelable progress sheet for a thumbnail job, starts the job on a worker thread at
 * most once, and dismisses itself on the UI thread when the job reports completion.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import se.arctosoft.vault.R;

public final class ItemProgressFragment extends SheetDialogFragment implements DoneListener, Runnable
{
    public ProgressDialogBinding binding;
    public ThumbnailJob job;

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup viewGroup) {
        this.binding = new ProgressDialogBinding(inflater.inflate(R.layout.dialog_progress, viewGroup, false));
        return this.binding.root;
    }

    @Override
    public final void setUpView(final View view, final Bundle bundle) {
        // Not cancelable, so the sheet stays up until the job calls back.
        this.dialog.setCancelable(false);
        this.job.progress.observe(this, new ChangeListener(1, this));
        // compareAndSet lets only the first setup start the worker, so recreating the view does
        // not launch the job twice.
        if (this.job.running.compareAndSet(false, true)) {
            // The listener is assigned before the thread starts so the completion call always
            // reaches this fragment.
            this.job.listener = this;
            new Thread(new DispatchRunnable(25, this.job, this.requireActivity())).start();
        }
    }

    @Override
    public final void onDone(final List files) {
        final android.app.Activity activity = this.getActivity();
        if (activity != null) {
            // onDone can arrive off the UI thread, so dismissal is posted to run there; with no
            // activity attached nothing is done.
            activity.runOnUiThread(this);
        }
    }

    @Override
    public final void run() {
        this.dismiss();
    }
}
