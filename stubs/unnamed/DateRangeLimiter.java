// Stand-in for the date-time picker library's DateRangeLimiter: the earliest day the date picker offers.
package unnamed;

import java.util.Calendar;

public class DateRangeLimiter {
    public Calendar minDate;
}
