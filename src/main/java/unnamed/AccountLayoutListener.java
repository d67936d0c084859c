/*
 * Runs on every global layout pass of the edit card's tree until the card has a height, then
 * unregisters itself and applies the padding once. The bottom padding is the card's height plus
 * twice its bottom margin. When the card has no margin params, twice default_spacing_x2 is used
 * instead. For example, a 120 px card with a 16 px margin gives 152 px.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AccountActivity;

/**
 * Once the profile's edit card is laid out, pads the bottom of the profile so that its last row
 * can scroll clear of the card floating over it.
 */
public final class AccountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AccountActivity activity;

    public AccountLayoutListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Before the card is measured its height is 0. Returning keeps the listener registered for
        // the next pass.
        if (activity.editCard.getHeight() == 0) {
            return;
        }
        // Removed before the padding changes, because the padding change causes another layout
        // that would call this again.
        activity.editCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.default_spacing_x2);
        ViewGroup.LayoutParams params = activity.editCard.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            margin = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
        }
        // Left, top and right padding are kept, and only the bottom changes.
        activity.mainLayout.setPadding(activity.mainLayout.getPaddingLeft(), activity.mainLayout.getPaddingTop(),
                activity.mainLayout.getPaddingRight(), activity.editCard.getHeight() + 2 * margin);
    }
}
