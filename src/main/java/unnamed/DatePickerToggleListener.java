package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.d picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.d picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.d picker = this.picker;
        // Order matters here. Z0 is enabled from w0().a0() before X0 toggles, and then B0 and A0
        // run with the new toggle state.
        picker.Z0.setEnabled(picker.w0().a0());
        picker.X0.toggle();
        picker.B0(picker.X0);
        picker.A0();
    }
}
