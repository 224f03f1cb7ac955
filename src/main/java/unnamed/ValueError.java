/*
 * Marks a violation raised for a fragment, with a message.
 */
package unnamed;

public final class ValueError extends FragmentViolation {
    public ValueError(BaseFragment el, String str) {
        super(el, str);
    }
}
