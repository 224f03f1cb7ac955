package unnamed;

/**
 * Told on its handler's thread that an audio track was released.
 */
public interface ReleaseListener {
    void onReleased();
}
