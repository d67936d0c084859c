// Stand-in for the date-time picker library's DayPickerGroup: the date picker's day view, kept within its range limiter.
package com.wdullaer.materialdatetimepicker.date;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.FrameLayout;

public class DayPickerGroup extends FrameLayout {
    public final DayPickerView dayPickerView;

    public DayPickerGroup(Context context, DateRangeLimiter limiter) {
        super(context);
        dayPickerView = new DayPickerView(context, limiter);
        addView(dayPickerView);
    }

    /** The days themselves; onChange applies the limiter again. */
    public static class DayPickerView extends DatePicker {
        private final DateRangeLimiter limiter;

        public DayPickerView(Context context, DateRangeLimiter limiter) {
            super(context);
            this.limiter = limiter;
            onChange();
        }

        public void onChange() {
            if (limiter.minDate != null) {
                setMinDate(limiter.minDate.getTimeInMillis());
            }
        }
    }
}
