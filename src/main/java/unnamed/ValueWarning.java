/*
 * Another violation type for a fragment, carrying a message and adding nothing.
 */
package unnamed;

public final class ValueWarning extends FragmentViolation {
    public ValueWarning(BaseFragment el, String str) {
        super(el, str);
    }
}
