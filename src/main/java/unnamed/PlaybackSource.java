/*
 * Supplies frames by time, plus duration, readiness and a loading flag that defaults to false.
 */
package unnamed;

public interface PlaybackSource {

    boolean isReady();

    default boolean isLoading() {
        return false;
    }

    Frame getFrame(long when);

    long getDuration();
}
