package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Holds its target only weakly, so a queued runnable never keeps the target alive; once the target
 * is collected, run does nothing.
 */
public final class WeakTargetRunnable implements Runnable {
    public final int mode;
    public final WeakReference target;

    /**
     * Fixes mode 0, the only mode whose run casts the target to Cleanable.
     */
    public WeakTargetRunnable(Cleanable cleanable) {
        mode = 0;
        target = new WeakReference<>(cleanable);
    }

    /**
     * Pass mode 1 or 2 here; mode 0 would cast this ViewModelState to Cleanable.
     */
    public WeakTargetRunnable(ViewModelState target, int mode) {
        this.mode = mode;
        switch (mode) {
            default -> this.target = new WeakReference<>(target);
            case 2 -> this.target = new WeakReference<>(target);
        }
    }

    // Mode 0 cleans up the target, mode 1 clears its primary flag, any other mode its secondary flag.
    @Override
    public final void run() {
        final int mode = this.mode;
        final Reference target = this.target;
        // Held here, so a target that passes its check below cannot be collected before its use.
        final Object value = target.get();
        switch (mode) {
            case 1 -> {
                // A collected target is skipped silently.
                if (target.get() == null) return;
                ((ViewModelState) value).primaryPending = false;
            }
            default -> {
                if (target.get() == null) return;
                ((ViewModelState) value).secondaryPending = false;
            }
            case 0 -> {
                if (target.get() == null) return;
                ((Cleanable) value).cleanUp();
            }
        }
    }
}
