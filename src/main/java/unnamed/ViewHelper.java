package unnamed;

public class ViewHelper
{
    /** A version 1 file name starts with ".valv.<type code>.1-" (codes "?igvx" by type). */
    public static String prefixFor(final int type) {
        return ".valv." + "?igvx".charAt(type) + ".1-";
    }

    public static void setLayer(final android.view.View view, final int layerType) {
        view.setLayerType(layerType, null);
    }

    /** A version 2 file name ends with "-<type code>.valv". */
    public static String suffixFor(final int type) {
        return "-" + "?igvx".charAt(type) + ".valv";
    }
}
