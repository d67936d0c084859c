// Stand-in for the date-time picker library's TimePickerDialog: a dialog fragment with a time picker and an OK button
// that tells its listener the picked hour and minute (pick() lets a test do the same).
package com.wdullaer.materialdatetimepicker.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Locale;

public class TimePickerDialog extends DialogFragment {
    public enum Version { VERSION_1, VERSION_2 }

    public interface OnTimeSetListener {
        /**
         * No seconds here; the library's onTimeSet also passes the second.
         */
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute);
    }

    public OnTimeSetListener listener;
    public int accentColor;
    public Locale locale = Locale.getDefault();
    public Version version = Version.VERSION_2;
    public TimePicker timePicker;

    public static TimePickerDialog newInstance(OnTimeSetListener listener) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setLocale(Locale locale) {
        // Stored but never handed to the picker, unlike the library's dialog, which uses the
        // locale for its labels.
        this.locale = locale;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        timePicker = new TimePicker(inflater.getContext());
        layout.addView(timePicker);
        Button ok = new Button(inflater.getContext());
        ok.setText(android.R.string.ok);
        if (accentColor != 0) {
            ok.setTextColor(accentColor);
        }
        ok.setOnClickListener(v -> pick(timePicker.getHour(), timePicker.getMinute()));
        layout.addView(ok);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timePicker = null;
    }

    /** The user's choice of a time of day. */
    public void pick(int hourOfDay, int minute) {
        dismiss();
        if (listener != null) {
            listener.onTimeSet(this, hourOfDay, minute);
        }
    }
}
