// Stand-in for Material's datepicker picker-fragment base: a Fragment with the listeners told of selection changes.
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public class PickerFragmentBase<S> extends Fragment {
    public final LinkedHashSet<DateSelectionListener<S>> selectionListeners = new LinkedHashSet<>();
}
