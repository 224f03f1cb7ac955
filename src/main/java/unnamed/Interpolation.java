/*
 * Blends linearly between two floats; lerp(10, 20, 0.25) gives 12.5.
 */
package unnamed;

public final class Interpolation {
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
