/*
 * Non-instantiable helper whose check forwards a boolean condition straight to Checks.checkState.
 */
package unnamed;

public final class Verify {
    private Verify() {
    }

    public static void check(final boolean ok) {
        Checks.checkState(ok);
    }
}
