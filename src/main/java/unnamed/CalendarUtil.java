/*
 * Returns a Calendar set to the current time in UTC.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtil {
    public static Calendar today() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
