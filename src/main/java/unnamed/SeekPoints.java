/*
 * Immutable pair of SeekPoint values, usable as a Frame.
 */
package unnamed;

public final class SeekPoints implements Frame {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(final SeekPoint first, final SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
