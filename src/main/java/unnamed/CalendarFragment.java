/*
 * Calendar setup: the year range as a starting Month plus an inclusive year count, and the day
 * styles.
 */
package unnamed;

public final class CalendarFragment {
    public final Bounds bounds;
    public final DayStyles styles;

    public CalendarFragment(int startYear, int endYear, DayStyles styles) {
        // Both end years count, so 2020 to 2024 gives 5 years.
        this.bounds = new Bounds(new Month(startYear), endYear - startYear + 1);
        this.styles = styles;
    }

    public static final class Bounds {
        public final Month start;
        public final int yearCount;

        public Bounds(Month start, int yearCount) {
            this.start = start;
            this.yearCount = yearCount;
        }
    }

    public static final class Month {
        public final int year;

        public Month(int year) {
            this.year = year;
        }
    }
}
