// Stand-in for Material's MaterialDatePicker: its confirm button, input-mode toggle and date
// selector, and the hooks the toggle listener calls.
package com.google.android.material.datepicker;

import android.widget.Button;
import android.widget.Checkable;

public class MaterialDatePicker {
    public Button confirmButton;
    public Checkable headerToggleButton;
    public DateSelector dateSelector;
    public boolean textInputMode;

    public DateSelector getDateSelector() {
        return dateSelector;
    }

    /** Follows the toggle's new state; here that is the input mode it shows. */
    public void updateToggleContentDescription(Checkable toggle) {
        textInputMode = toggle.isChecked();
    }

    /** Shows the picker for the current mode; this stand-in shows none. */
    public void startPickerFragment() {
    }
}
