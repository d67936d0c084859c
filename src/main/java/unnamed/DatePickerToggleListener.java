package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final MaterialDatePicker picker;

    public DatePickerToggleListener(MaterialDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        // Order matters here. The confirm button is enabled from the selection before the toggle
        // flips, and then the input mode and the picker follow the new toggle state.
        picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
        picker.headerToggleButton.toggle();
        picker.updateToggleContentDescription(picker.headerToggleButton);
        picker.startPickerFragment();
    }
}
