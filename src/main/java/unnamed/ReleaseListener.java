/*
 * Callback interface with a single no-argument onReleased notification.
 */
package unnamed;

public interface ReleaseListener {
    void onReleased();
}
