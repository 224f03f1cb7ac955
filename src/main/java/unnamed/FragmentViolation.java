/*
 * Unchecked exception that carries a message and the BaseFragment it concerns.
 */
package unnamed;

public class FragmentViolation extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentViolation(BaseFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
