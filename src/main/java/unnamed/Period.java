/*
 * The fields are mutable and the no-argument constructor leaves them unset, so one instance can be
 * reused by filling it in place.
 */
package unnamed;

/**
 * Stand-in for a timeline period: uid, window and offset of its start in the window.
 */
public class Period {
    public Object uid;
    public int windowIndex;
    public long positionInWindowUs;

    public Period() {
    }

    public Period(final Object uid, final int windowIndex, final long positionInWindowUs) {
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.positionInWindowUs = positionInWindowUs;
    }
}
