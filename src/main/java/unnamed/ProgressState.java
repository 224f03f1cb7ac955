/*
 * Immutable progress snapshot: total and current counts, a percentage computed beforehand and two
 * untyped detail values, which ProgressCounter fills with formatted byte sizes.
 */
package unnamed;

public class ProgressState
{
    public final int total;
    public final int current;
    public final int percent;
    public final Object detail;
    public final Object extraDetail;

    public ProgressState(final int total, final int current, final int percent, final Object detail, final Object extraDetail) {
        this.total = total;
        this.current = current;
        this.percent = percent;
        this.detail = detail;
        this.extraDetail = extraDetail;
    }
}
