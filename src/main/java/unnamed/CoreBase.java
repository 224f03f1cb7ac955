/*
 * Exposes CoreImpl's two constructors unchanged: one takes no arguments and one takes a CoreState.
 */
package unnamed;

public class CoreBase extends CoreImpl {
    public CoreBase() {
        super();
    }

    public CoreBase(CoreState state) {
        super(state);
    }
}
