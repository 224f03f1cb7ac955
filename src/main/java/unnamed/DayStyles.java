/*
 * Holds the two style ints boxed as Integer objects.
 */
package unnamed;

public final class DayStyles {
    public final Object currentStyle;
    public final Object defaultStyle;

    public DayStyles(int currentStyle, int defaultStyle) {
        this.currentStyle = Integer.valueOf(currentStyle);
        this.defaultStyle = Integer.valueOf(defaultStyle);
    }
}
