package unnamed;

/**
 * Text appearance style resources of the year rows: the current year's and the others'.
 */
public final class DayStyles {
    public final Object currentStyle;
    public final Object defaultStyle;

    public DayStyles(int currentStyle, int defaultStyle) {
        this.currentStyle = Integer.valueOf(currentStyle);
        this.defaultStyle = Integer.valueOf(defaultStyle);
    }
}
