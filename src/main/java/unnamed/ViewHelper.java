/*
 * Builds a file name prefix and suffix around a type index into "?igvx", so type 1 gives
 * ".valv.i.1-" and "-i.valv".
 */
package unnamed;

public class ViewHelper
{
    public static String prefixFor(final int type) {
        return ".valv." + "?igvx".charAt(type) + ".1-";
    }

    public static void setLayer(final android.view.View view, final int layerType) {
        view.setLayerType(layerType, null);
    }

    public static String suffixFor(final int type) {
        return "-" + "?igvx".charAt(type) + ".valv";
    }
}
