/*
 * Each scroll event first passes dy to ScrollPaging.slideCard with the activity's buttonLayout. It
 * then checks for paging: loading false, page below maxPage and ScrollPaging.atEnd true.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.PlacesActivity;

/**
 * Pages the section's places: near the end of the list, while no page is loading and more pages
 * remain, adds the loading row and loads the next page. Slides the add-place card away while the
 * list scrolls down and back when it scrolls up.
 */
public class PlacesScrollListener extends RecyclerView.OnScrollListener {
    public final PlacesActivity activity;

    public PlacesScrollListener(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ScrollPaging.slideCard(activity.buttonLayout, dy);
        if (!activity.loading && activity.page < activity.maxPage && ScrollPaging.atEnd(recyclerView)) {
            // Raised before run, so further scroll events cannot start a second request for the
            // same page.
            activity.loading = true;
            activity.run();
            activity.loadPlaces();
        }
    }
}
