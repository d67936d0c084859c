/*
 * Advances a horizontal ad carousel by one item on each AutoScroller tick, wrapping to the start;
 * the host is cast only when type is 6.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.CurrenciesActivity;

/**
 * The currency screen's carousel tick (type 6): each tick of the AutoScroller moves the ads one
 * page on, back to the first after the last.
 */
public final class AutoScrollCallback implements AutoScroller.Listener {
    public final int type;
    public final Object host;

    public AutoScrollCallback(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onTick() {
        // Any type other than 6 ignores the tick, so the host is never cast.
        if (type == 6) {
            CurrenciesActivity activity = (CurrenciesActivity) host;
            showNext(activity.adsRecycler);
        }
    }

    /** Scrolls a carousel to the page after the one in view. */
    public static void showNext(RecyclerView recycler) {
        // A list with no adapter or no items returns early, which also keeps the modulo below from
        // dividing by zero.
        int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        int position = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
        // Example: 5 ads with item 4 first in view gives (4 + 1) % 5 = 0, the first ad; with
        // nothing in view the position is -1 and the target is 0.
        recycler.smoothScrollToPosition((position + 1) % count);
    }
}
