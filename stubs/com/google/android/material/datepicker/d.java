// Stand-in for Material's MaterialDatePicker (obfuscated name d): confirm button Z0, input-mode
// toggle X0, its date selector (w0), and the hooks the toggle listener calls.
package com.google.android.material.datepicker;

import android.widget.Button;
import android.widget.Checkable;

import unnamed.DateSelector;

public class d {
    public Button Z0;
    public Checkable X0;
    public DateSelector dateSelector;
    public boolean textInputMode;

    public DateSelector w0() {
        return dateSelector;
    }

    /** Takes the input mode from the toggle's state. */
    public void B0(Checkable toggle) {
        textInputMode = toggle.isChecked();
    }

    /** Shows the picker for the current mode; this stand-in shows none. */
    public void A0() {
    }
}
