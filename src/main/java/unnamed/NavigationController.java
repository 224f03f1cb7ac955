package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Swaps fragments in one container through the platform FragmentManager, either as a new root or
 * as a step that Back can undo.
 */
public final class NavigationController
{
    public final Activity activity;
    public final int containerId;

    public NavigationController(final Activity activity, final int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public final void navigate(final Fragment fragment, final boolean withBack) {
        final FragmentManager manager = this.activity.getFragmentManager();
        if (!withBack) {
            // Without back, the whole back stack is popped first, so no earlier step can be
            // returned to.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        final android.app.FragmentTransaction transaction = manager.beginTransaction().replace(this.containerId, fragment);
        if (withBack) {
            // Only back-enabled navigations are recorded, which is what navigateUp pops.
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Executes the commit at once, so the new fragment is in place when navigate returns.
        manager.executePendingTransactions();
    }

    public final boolean navigateUp() {
        final FragmentManager manager = this.activity.getFragmentManager();
        // Returns false on an empty stack, leaving Up handling to the caller.
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        manager.popBackStackImmediate();
        return true;
    }
}
