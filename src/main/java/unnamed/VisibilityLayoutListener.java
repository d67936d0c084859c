package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VisibilityHelper.Listener callback;
    public final View view;

    public VisibilityLayoutListener(VisibilityHelper.Listener callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View observed = this.view;
        // The callback fires on every layout pass while visible, so it can fire repeatedly.
        if (observed.getVisibility() == View.VISIBLE) {
            this.callback.onVisible(observed);
        }
    }
}
