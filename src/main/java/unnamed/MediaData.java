/*
 * Pairs an int track type with a format, both final once constructed.
 */
package unnamed;

/**
 * Stand-in for the media a load or format change is about: track type and format.
 */
public final class MediaData {
    public final int trackType;
    public final TrackFormat format;

    public MediaData(final int trackType, final TrackFormat format) {
        this.trackType = trackType;
        this.format = format;
    }
}
