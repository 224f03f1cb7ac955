/*
 * Tracks whether the viewer is open and at which position, whether selection is active, and
 * whether the root is shown.
 */
package unnamed;

public final class GalleryState
{
    public boolean viewerVisible;
    public int viewerPosition;
    public boolean selecting;
    public boolean atRoot = true;

    public final boolean keepsState() {
        // True while either the viewer is visible or selection is on.
        return this.viewerVisible || this.selecting;
    }
}
