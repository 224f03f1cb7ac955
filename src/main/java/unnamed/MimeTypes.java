package unnamed;

/**
 * Classifies MIME strings by the part before the first slash.
 */
public class MimeTypes
{
    public static boolean isImage(final String mimeType) {
        return "image".equals(MimeTypes.topLevel(mimeType));
    }

    /**
     * Matching is exact and case-sensitive, so "video/mp4" gives "video" and 2, while "Video/mp4",
     * null or a string with no slash gives -1.
     */
    public static int trackType(final String mimeType) {
        switch (MimeTypes.topLevel(mimeType)) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return -1;
        }
    }

    /**
     * Returns an empty string instead of null, because switching on a null String would throw.
     */
    private static String topLevel(final String mimeType) {
        if (mimeType == null) {
            return "";
        }
        final int slash = mimeType.indexOf('/');
        return slash < 0 ? "" : mimeType.substring(0, slash);
    }
}
