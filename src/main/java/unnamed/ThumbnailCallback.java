/*
 * A GridTask built from adapter, activity and holder, adding nothing of its own.
 */
package unnamed;

public final class ThumbnailCallback extends GridTask
{
    public ThumbnailCallback(final GridAdapter adapter, final BaseActivity activity, final GridHolder holder) {
        super(adapter, activity, holder);
    }
}
