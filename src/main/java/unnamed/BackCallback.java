/*
 * A back handler with an enabled flag, which BaseActivity checks before calling it.
 */
package unnamed;

public abstract class BackCallback {
    public boolean enabled;

    public BackCallback(final boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
