package unnamed;

import android.app.Activity;

import java.util.List;

public final class og implements DoneListener, Runnable
{
    public final ProgressDialogFragment fragment;

    public og(final ProgressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDone(final List files) {
        final Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(this);
        }
    }

    @Override
    public final void run() {
        this.fragment.c0();
    }
}
