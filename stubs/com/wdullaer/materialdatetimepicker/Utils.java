// Stand-in for the date-time picker library's Utils: calendar helpers.
package com.wdullaer.materialdatetimepicker;

import java.util.Calendar;

public final class Utils {
    private Utils() {
    }

    /** Sets the time of day to 00:00:00.000, in place. */
    public static Calendar trimToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
