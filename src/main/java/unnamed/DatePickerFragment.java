package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.PickerFragment;

public final class DatePickerFragment<S> extends PickerFragment<S> {
  public int themeResId;
  public DateSelector<S> dateSelector;
  public CalendarConstraints calendarConstraints;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // With no saved state, the values are read from the arguments instead.
    if (bundle == null) {
      bundle = getArguments();
    }
    // These keys must match the ones written in onSaveInstanceState. A missing theme reads as 0.
    this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
    dateSelector = bundle.getParcelable("DATE_SELECTOR_KEY");

    calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));
    // The selector reports each change here, and it is passed on to every registered listener.
    OnSelectionChangedListener<S> listener = new OnSelectionChangedListener<S>() {
      @Override
      public final void onSelectionChanged(S selection) {
        for (OnSelectionChangedListener<S> l : selectionListeners) {
          l.onSelectionChanged(selection);
        }
      }
    };
    // The whole view comes from the selector, so dateSelector must be set before this runs.
    return dateSelector.onCreateTextInputView(inflater, container, bundle, calendarConstraints, listener);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    // Saved under the same keys onCreate reads, so the picker survives recreation.
    bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
    bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
    bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
  }
}
