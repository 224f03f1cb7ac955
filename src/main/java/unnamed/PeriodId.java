/*
 * Value type keyed on both fields, so ids work as map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * Stand-in for the id of a media period: its period uid and ad group (-1 when not an ad).
 */
public class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(final Object periodUid, final int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public final boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(final Object o) {
        // Matches any PeriodId subclass too, so a MediaPeriodId equals a plain PeriodId with the
        // same uid and group. periodUid must be non-null.
        return o instanceof PeriodId && ((PeriodId) o).periodUid.equals(this.periodUid) && ((PeriodId) o).adGroupIndex == this.adGroupIndex;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal ids consistent in hashed
        // maps.
        return Objects.hash(this.periodUid, this.adGroupIndex);
    }
}
