/*
 * Routes an observed value to one of several fragment handlers, chosen by the caseId fixed at
 * construction, and casts target to the fragment type that case expects. Cases 0 to 4 draw a
 * ProgressState into a progress indicator and label. Case 5 reacts to a boolean by locking and
 * closing the activity. Every other caseId treats target as a DirectoryFragment and refreshes it
 * on true. If caseId does not match the actual target type, the first change fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import se.arctosoft.vault.DirectoryFragment;

public final class ChangeListener implements ChangeObserver {

    public final int caseId;
    public final BaseFragment target;
    public ChangeListener(int caseId, BaseFragment target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        int caseId = this.caseId;
        BaseFragment target = this.target;
        // Each case casts both target and o, so the observed value must match the case: a
        // ProgressState or null for 0 to 4, and a non-null Boolean for 5 and the default, since
        // unboxing null throws.
        switch(caseId) {
            case 0:
                CountProgressFragment fragment7 = (CountProgressFragment) target;
                ProgressState state4 = (ProgressState) o;
                ProgressBinding progressBinding = fragment7.binding;
                // A ProgressState moves the indicator to percent with animation and formats
                // current and total into the label; null snaps the indicator to 0 without
                // animation and leaves the label text as it was.
                if (state4 != null) {
                    progressBinding.indicator.setProgressCompat(state4.percent, true);
                    fragment7.binding.label.setText(fragment7.getString(2132017215, new Object[]{state4.current, state4.total}));
                } else {
                    progressBinding.indicator.setProgressCompat(0, false);
                }
                return;
            case 1:
                ItemProgressFragment fragment6 = (ItemProgressFragment) target;
                ProgressState state3 = (ProgressState) o;
                ProgressDialogBinding itemBinding = fragment6.binding;
                if (state3 != null) {
                    itemBinding.indicator.setProgressCompat(state3.percent, true);
                    fragment6.binding.label.setText(fragment6.getString(2132017225, new Object[]{state3.current, state3.total}));
                } else {
                    itemBinding.indicator.setProgressCompat(0, false);
                }
                return;
            case 2:
                BatchProgressFragment fragment5 = (BatchProgressFragment) target;
                ProgressState state2 = (ProgressState) o;
                ProgressDialogBinding batchBinding = fragment5.binding;
                if (state2 != null) {
                    batchBinding.indicator.setProgressCompat(state2.percent, true);
                    fragment5.binding.label.setText(fragment5.getString(2132017302, new Object[]{state2.current, state2.total}));
                } else {
                    batchBinding.indicator.setProgressCompat(0, false);
                }
                return;
            case 3:
                TransferProgressFragment fragment4 = (TransferProgressFragment) target;
                ProgressState state1 = (ProgressState) o;
                TransferProgressBinding transferBinding = fragment4.binding;
                if (state1 != null) {
                    transferBinding.indicator.setProgressCompat(state1.percent, true);
                    // Unlike the other progress cases, this label format takes four arguments,
                    // adding detail and extraDetail after current and total.
                    fragment4.binding.label.setText(fragment4.getString(2132017399, new Object[]{state1.current, state1.total, state1.detail, state1.extraDetail}));
                } else {
                    transferBinding.indicator.setProgressCompat(0, false);
                }
                return;
            case 4:
                ProgressDialogFragment fragment3 = (ProgressDialogFragment) target;
                ProgressState state = (ProgressState) o;
                progressBinding = fragment3.binding;
                if (state != null) {
                    progressBinding.indicator.setProgressCompat(state.percent, true);
                    fragment3.binding.label.setText(fragment3.getString(2132017557, new Object[]{state.current, state.total}));
                } else {
                    progressBinding.indicator.setProgressCompat(0, false);
                }
                return;
            case 5:
                SecureFragment host = (SecureFragment) target;
                boolean result = (boolean) o;
                // Only false acts: it calls AppSettings.lock with false, then finishes the host
                // activity if it is still attached; true leaves everything as is.
                if (!result) {
                    AppSettings.lock(host.requireContext(), false);
                    Activity activity = host.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            default:
                DirectoryFragment fragment1 = (DirectoryFragment) target;
                // Any caseId other than 0 to 5 lands here, and refresh runs only when the value is
                // true.
                boolean shouldReset = (boolean) o;
                if (shouldReset) {
                    fragment1.refresh();
                }
                return;
        }
    }

}
