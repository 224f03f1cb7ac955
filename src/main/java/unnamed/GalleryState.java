package unnamed;

/** What a gallery screen shows, for its back handling: viewer, selection mode, root folder. */
public final class GalleryState
{
    public boolean viewerVisible;
    public int viewerPosition;
    public boolean selecting;
    public boolean atRoot = true;

    /** The viewer or a selection is still shown, so its loads may still use the unlocked password. */
    public final boolean keepsState() {
        return this.viewerVisible || this.selecting;
    }
}
