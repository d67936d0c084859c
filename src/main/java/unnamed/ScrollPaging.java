/*
 * Static helpers with no state of their own; the class is never instantiated.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the lists' scroll listeners share: whether a list shows its end, and the sliding of a
 * floating card with the scroll direction.
 */
public final class ScrollPaging {
    private ScrollPaging() {
    }

    /** True when the list cannot scroll further down: its last item is in view. */
    public static boolean atEnd(RecyclerView recyclerView) {
        // Direction 1 means downward, so this is also true when the content fits without
        // scrolling.
        return !recyclerView.canScrollVertically(1);
    }

    /** Moves the card out below the screen's edge while scrolling down, back while scrolling up. */
    public static void slideCard(View card, int dy) {
        if (card != null && dy != 0) {
            // Example: a card 80 pixels high moves 160 down; a height of 0 before layout leaves it
            // in place, and dy 0 changes nothing.
            card.animate().translationY(dy > 0 ? 2 * card.getHeight() : 0);
        }
    }
}
