/*
 * Wraps a CoreState, making a fresh one when none is given.
 */
package unnamed;

public class CoreImpl {
    public final CoreState state;

    public CoreImpl() {
        this(new CoreState());
    }

    public CoreImpl(CoreState state) {
        this.state = state;
    }
}
