// Stand-in for Material's datepicker DateSelector: the parcelable selection model a picker edits.
package unnamed;

import android.os.Parcelable;
import android.view.View;

public interface DateSelector<S> extends Parcelable {
    /** Whether the selection is complete (the confirm button may be enabled). */
    boolean a0();

    View createInputView();
}
