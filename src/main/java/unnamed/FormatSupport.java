/*
 * Packs four values into one int at bits 0, 3, 5 and 6; for example, create(4, 2, 1, 1) gives
 * 4|16|32|64 = 116.
 */
package unnamed;

public class FormatSupport
{
    public static int create(final int formatSupport, final int adaptiveSupport, final int tunnelingSupport, final int hardwareSupport) {
        return formatSupport | adaptiveSupport << 3 | tunnelingSupport << 5 | hardwareSupport << 6;
    }
}
