// Stand-in for the date-time picker library's DateRangeLimiter: the earliest day the date picker offers.
package com.wdullaer.materialdatetimepicker.date;

import java.util.Calendar;

public class DateRangeLimiter {
    /**
     * Only a minimum is kept; the library's limiter also bounds a maximum day and selectable or
     * disabled days.
     */
    public Calendar minDate;
}
