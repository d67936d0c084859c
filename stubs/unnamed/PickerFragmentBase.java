// Stand-in for Material's datepicker picker-fragment base: a Fragment with the listeners told of selection changes.
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public class PickerFragmentBase<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> selectionListeners = new LinkedHashSet<>();
}
