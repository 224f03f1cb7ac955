/*
 * Pairs a fixed uid with a timeline that can be swapped later, since the timeline field is not
 * final.
 */
package unnamed;

/**
 * Stand-in for one playlist item of the player and its current timeline.
 */
public final class MediaSourceHolderSnapshot {
    public final Object uid;
    public Timeline timeline;

    public MediaSourceHolderSnapshot(final Object uid, final Timeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
