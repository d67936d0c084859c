// Stand-in for Material's datepicker OnSelectionChangedListener.
package com.google.android.material.datepicker;

public interface OnSelectionChangedListener<S> {
    void onSelectionChanged(S selection);
}
