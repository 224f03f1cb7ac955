package unnamed;

/**
 * Reference from a routing monitor to the audio output it reports to.
 */
public final class HostRef {
    public final Object target;

    public HostRef(final Object target) {
        this.target = target;
    }
}
