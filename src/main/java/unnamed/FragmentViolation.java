package unnamed;

/** A rule broken by a fragment; the message says which. */
public class FragmentViolation extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentViolation(BaseFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
