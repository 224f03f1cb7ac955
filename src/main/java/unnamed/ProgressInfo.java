/*
 * A ProgressState subtype with no added fields or behaviour; it forwards all five values
 * unchanged.
 */
package unnamed;

public final class ProgressInfo extends ProgressState
{
    public ProgressInfo(final int total, final int current, final int percent, final Object detail, final Object extraDetail) {
        super(total, current, percent, detail, extraDetail);
    }
}
