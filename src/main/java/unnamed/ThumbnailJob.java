/*
 * A ParallelJob carrying the DocumentFile it works on.
 */
package unnamed;

public final class ThumbnailJob extends ParallelJob
{
    public final DocumentFile context;

    public ThumbnailJob(final DocumentFile context) {
        this.context = context;
    }
}
