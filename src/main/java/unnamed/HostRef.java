/*
 * Holds one target object reference.
 */
package unnamed;

public final class HostRef {
    public final Object target;

    public HostRef(final Object target) {
        this.target = target;
    }
}
