package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtil {
    /** Now, in UTC, as the picker counts its days. */
    public static Calendar today() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
