/*
 * PeriodId subtype adding nothing; equality and the ad check come from PeriodId.
 */
package unnamed;

/**
 * Stand-in for the player's id of a media period.
 */
public final class MediaPeriodId extends PeriodId {
    public MediaPeriodId(final Object periodUid, final int adGroupIndex) {
        super(periodUid, adGroupIndex);
    }
}
