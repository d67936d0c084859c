/*
 * Computes the bottom padding a list needs so its last items can scroll above a card drawn over
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Room at the end of a list for a card floating over its bottom edge.
 */
public final class CardSpace {
    private CardSpace() {
    }

    /** Sets the list's bottom padding to the card's height and margins, or back to its top padding when the card is hidden. */
    public static void keepRoom(View list, View card) {
        // With the card INVISIBLE or GONE, the bottom padding matches the top padding.
        int room = list.getPaddingTop();
        if (card.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            // Example: a 120 px card with margins 16 and 8 gives 144 px; the cast needs
            // MarginLayoutParams on the card.
            room = card.getHeight() + params.topMargin + params.bottomMargin;
        }
        if (list.getPaddingBottom() != room) {
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), room);
        }
    }
}
