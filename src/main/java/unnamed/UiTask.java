/*
 * A Runnable that passes its value, as a DerivedKey, to the target PasswordFragment's onUnlocked.
 */
package unnamed;

import se.arctosoft.vault.PasswordFragment;

public final class UiTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object value;

    public UiTask(final int kind, final Object target, final Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind reaches this call; a target or value of another type throws
            // ClassCastException.
            default:
                ((PasswordFragment) this.target).onUnlocked((DerivedKey) this.value);
        }
    }
}
