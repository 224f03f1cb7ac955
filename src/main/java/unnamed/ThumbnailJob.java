package unnamed;

/** The export of the selected files (DispatchRunnable 25): each is decrypted into the folder context. */
public final class ThumbnailJob extends ParallelJob
{
    public final DocumentFile context;

    public ThumbnailJob(final DocumentFile context) {
        this.context = context;
    }
}
