/*
 * When a DoneListener reports completion, posts itself to the UI thread of the fragment's
 * activity, where run() dismisses the fragment.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class DismissOnDone implements DoneListener, Runnable
{
    public final ProgressDialogFragment fragment;

    public DismissOnDone(final ProgressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDone(final List files) {
        final Activity activity = this.fragment.getActivity();
        // With no activity there is no UI thread to post to, so nothing is dismissed.
        if (activity != null) {
            activity.runOnUiThread(this);
        }
    }

    @Override
    public final void run() {
        this.fragment.dismiss();
    }
}
