/*
 * Attached to PlacesAddedActivity's list. Each scroll event checks the activity's loading, page
 * and maxPage fields. When a new page is due, it raises loading before calling run and loadPlaces.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.PlacesAddedActivity;

/**
 * Loads the next page of the member's added places once the list is scrolled to its end: the
 * activity appends its loading row (run) and fetches the page; loading blocks a second request
 * until the answer arrives.
 */
public class PlacesAddedScrollListener extends RecyclerView.OnScrollListener {
    public final PlacesAddedActivity activity;

    public PlacesAddedScrollListener(PlacesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 stops upward scrolls and zero-delta layout passes from starting a load.
        // canScrollVertically(1) is false once the last row is fully shown.
        if (dy > 0 && !activity.loading && activity.page < activity.maxPage
                && !recyclerView.canScrollVertically(1)) {
            activity.loading = true;
            activity.run();
            activity.loadPlaces();
        }
    }
}
