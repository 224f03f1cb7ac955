/*
 * Immutable; the mime type is null if the caller passes null.
 */
package unnamed;

/**
 * Stand-in for a media format: only its sample mime type.
 */
public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(final String mimeType) {
        this.sampleMimeType = mimeType;
    }
}
