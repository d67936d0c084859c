// Stand-in for Material's datepicker DateSelector: the parcelable selection model a picker edits.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface DateSelector<S> extends Parcelable {
    /** Whether the selection is complete (the confirm button may be enabled). */
    boolean isSelectionComplete();

    /** The input view, made with the picker's (themed) inflater; changes go to the listener. */
    View onCreateTextInputView(LayoutInflater inflater, ViewGroup container, Bundle bundle,
                               CalendarConstraints constraints, OnSelectionChangedListener<S> listener);
}
