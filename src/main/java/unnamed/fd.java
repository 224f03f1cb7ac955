package unnamed;

/**
 * Packs a renderer's capability flags into one int.
 */
public class fd
{
    /** Format support in bits 0-2, adaptive support 3-4, tunneling 5, hardware acceleration 6-7. */
    public static int f(final int formatSupport, final int adaptiveSupport, final int tunnelingSupport, final int hardwareSupport) {
        return formatSupport | adaptiveSupport << 3 | tunnelingSupport << 5 | hardwareSupport << 6;
    }
}
