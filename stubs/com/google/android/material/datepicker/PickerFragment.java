// Stand-in for Material's datepicker PickerFragment: a Fragment with the listeners told of selection changes.
package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public class PickerFragment<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> selectionListeners = new LinkedHashSet<>();
}
