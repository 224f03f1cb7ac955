/*
 * Holds the indicator colors in a spec, plus the current color index and a flag marking the color
 * as needing update.
 */
package unnamed;

public final class IndicatorAnimator {
    public final Spec spec;
    public int colorIndex;
    public boolean colorDirty;

    public IndicatorAnimator(int[] indicatorColors) {
        this.spec = new Spec(indicatorColors);
    }

    public static final class Spec {
        public final int[] indicatorColors;

        public Spec(int[] indicatorColors) {
            this.indicatorColors = indicatorColors;
        }
    }
}
