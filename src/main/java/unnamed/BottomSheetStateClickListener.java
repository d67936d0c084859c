package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateClickListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        // Passes the state fixed at construction to the behavior's J.
        this.behavior.J(this.state);
        // Always reports the view action as handled, whatever view is passed.
        return true;
    }
}
