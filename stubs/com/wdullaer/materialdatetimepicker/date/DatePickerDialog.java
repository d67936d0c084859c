// Stand-in for the date-time picker library's DatePickerDialog: a dialog fragment with a day picker and an OK button
// that tells its listener the picked day (pick() lets a test do the same).
package com.wdullaer.materialdatetimepicker.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.wdullaer.materialdatetimepicker.Utils;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog extends DialogFragment {
    public enum ScrollOrientation { HORIZONTAL, VERTICAL }

    public enum Version { VERSION_2 }

    public interface OnDateSetListener {
        /**
         * No dialog argument here; the library's onDateSet also receives the DatePickerDialog as
         * its first parameter.
         */
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    public OnDateSetListener listener;
    public final Calendar calendar = Calendar.getInstance();
    public final DateRangeLimiter dateRangeLimiter = new DateRangeLimiter();
    public DayPickerGroup dayPickerGroup;
    public int accentColor;
    public ScrollOrientation scrollOrientation = ScrollOrientation.HORIZONTAL;
    public Version version = Version.VERSION_2;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.calendar.set(year, monthOfYear, dayOfMonth);
        return dialog;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setMinDate(Calendar minDate) {
        dateRangeLimiter.minDate = Utils.trimToMidnight((Calendar) minDate.clone());
        if (dayPickerGroup != null) {
            dayPickerGroup.dayPickerView.onChange();
        }
    }

    public void setScrollOrientation(ScrollOrientation orientation) {
        scrollOrientation = orientation;
    }

    /**
     * The locale is dropped here; the library's dialog formats its month and weekday names with
     * it.
     */
    public void setLocale(Locale locale) {
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        dayPickerGroup = new DayPickerGroup(inflater.getContext(), dateRangeLimiter);
        dayPickerGroup.dayPickerView.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(dayPickerGroup);
        // Only an OK button is built here; the library's dialog also offers a Cancel button and a
        // year picker.
        Button ok = new Button(inflater.getContext());
        ok.setText(android.R.string.ok);
        if (accentColor != 0) {
            ok.setTextColor(accentColor);
        }
        ok.setOnClickListener(v -> pick(dayPickerGroup.dayPickerView.getYear(), dayPickerGroup.dayPickerView.getMonth(),
                dayPickerGroup.dayPickerView.getDayOfMonth()));
        layout.addView(ok);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dayPickerGroup = null;
    }

    /** The user's choice of a day (month zero-based); a day before the minimum is not accepted. */
    public void pick(int year, int monthOfYear, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(year, monthOfYear, dayOfMonth);
        if (dateRangeLimiter.minDate != null && day.before(dateRangeLimiter.minDate)) {
            return;
        }
        calendar.set(year, monthOfYear, dayOfMonth);
        dismiss();
        if (listener != null) {
            listener.onDateSet(year, monthOfYear, dayOfMonth);
        }
    }
}
