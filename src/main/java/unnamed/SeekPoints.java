package unnamed;

/**
 * The seek points on either side of a time; both are the same point when the time is not bracketed.
 */
public final class SeekPoints implements Frame {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(final SeekPoint first, final SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
