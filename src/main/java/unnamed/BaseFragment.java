/*
 * Adds require helpers that throw IllegalStateException when the fragment is detached, instead of
 * returning null, and keeps the last created view in a field.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

public class BaseFragment extends Fragment
{
    public final Activity requireActivity() {
        final Activity activity = this.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        // The context is the activity itself, so it fails the same way when the fragment is
        // detached.
        return this.requireActivity();
    }

    public android.view.View view;

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
    }
}
