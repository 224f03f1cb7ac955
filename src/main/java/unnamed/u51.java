package unnamed;

/**
 * Stand-in for the synchronous codec adapter factory (mode 20).
 */
public final class u51 {
    public final int mode;

    public u51(final int mode) {
        this.mode = mode;
    }

    public lr0 a(final h6 config) {
        return new lr0(config, null, null);
    }
}
