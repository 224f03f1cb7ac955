package unnamed;

/**
 * Mime type helpers.
 */
public class cv0
{
    /** True for "image/..." types. */
    public static boolean i(final String mimeType) {
        return "image".equals(cv0.topLevel(mimeType));
    }

    /** Track type of a mime type: 1 audio, 2 video, 3 text, 4 image, -1 unknown or null. */
    public static int g(final String mimeType) {
        switch (cv0.topLevel(mimeType)) {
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

    private static String topLevel(final String mimeType) {
        if (mimeType == null) {
            return "";
        }
        final int slash = mimeType.indexOf('/');
        return slash < 0 ? "" : mimeType.substring(0, slash);
    }
}
