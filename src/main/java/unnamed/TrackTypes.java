/*
 * Turns a track type code into a label: 1 to 4 give audio, video, text and image, and any other,
 * e.g. 7, gives "unknown (7)".
 */
package unnamed;

public final class TrackTypes {
    private TrackTypes() {
    }

    public static String name(final int trackType) {
        switch (trackType) {
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            default:
                return "unknown (" + trackType + ")";
        }
    }
}
