package unnamed;

/** What a gallery screen shows, for its back handling: viewer, selection mode, root folder. */
public final class GalleryState
{
    public boolean viewerVisible;
    public int viewerPosition;
    public boolean selecting;
    public boolean atRoot = true;
    /** Work such as an export or a move still uses the unlocked password. */
    public boolean busy;

    public final boolean keepsState() {
        return this.busy;
    }
}
