/*
 * Copies every child timeline's periods into its own period list, renumbering window indices so
 * each child's windows follow those of the children before it.
 */
package unnamed;

/**
 * Stand-in for the timeline of a playlist: its items' timelines one after another, window
 * indices shifted by the windows before them.
 */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(final Timeline... timelines) {
        // The array is kept as passed, not copied.
        this.timelines = timelines;
        int windowOffset = 0;
        for (final Timeline timeline : timelines) {
            int windows = 0;
            for (final Period period : timeline.periods) {
                this.periods.add(new Period(period.uid, windowOffset + period.windowIndex, period.positionInWindowUs));
                // A child's window count is its highest window index plus one; periods in windows
                // 0, 0 and 2 give 3, so the next child's windows start 3 higher.
                windows = Math.max(windows, period.windowIndex + 1);
            }
            windowOffset += windows;
        }
    }
}
