/*
 * An accessibility command that, when performed, moves the bottom sheet behavior to the state
 * fixed at construction and returns true whatever view it is given, so the action is reported as
 * handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        // Passes the state fixed at construction to the behavior's setState.
        this.behavior.setState(this.state);
        return true;
    }
}
