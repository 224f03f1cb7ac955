/*
 * Keeps back handlers in registration order and gives each back press to the newest enabled one.
 */
package unnamed;

import java.util.ArrayList;

public class BaseActivity extends HostActivity
{
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();

    public final void addBackCallback(final BackCallback callback) {
        this.backCallbacks.add(callback);
    }

    public final void removeBackCallback(final BackCallback callback) {
        this.backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        // Walks from newest to oldest and stops at the first enabled callback. With none enabled,
        // the default back handling runs.
        for (int i = this.backCallbacks.size() - 1; i >= 0; i--) {
            final BackCallback callback = this.backCallbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
