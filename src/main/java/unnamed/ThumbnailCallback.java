package unnamed;

/** The folder cell's report target under the name the grid adapter uses; GridTask holds it. */
public final class ThumbnailCallback extends GridTask
{
    public ThumbnailCallback(final GridAdapter adapter, final BaseActivity activity, final GridHolder holder) {
        super(adapter, activity, holder);
    }
}
