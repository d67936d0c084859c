/*
 * Starts paging of the search history from scroll events. When the user scrolls down and the list
 * cannot scroll further, it marks the screen as loading, then calls the screen's run and onRetry
 * in that order. The screen's loading flag is shared state that blocks repeat triggers until the
 * screen clears it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.HistoryActivity;

/**
 * Loads the next page of the search history when the list is scrolled to its end: the screen adds
 * its loading footer and advances the page (run), then fetches it (onRetry).
 */
public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryActivity activity;

    public HistoryScrollListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 ignores upward scrolls and layout passes, and a false canScrollVertically(1)
        // means the bottom is reached. page < maxPage stops after the last page; for example, page
        // 3 of 3 triggers nothing.
        if (dy > 0 && !activity.loading && activity.page < activity.maxPage && !recyclerView.canScrollVertically(1)) {
            // Set before the calls so that scroll events arriving during the fetch cannot start a
            // second page.
            activity.loading = true;
            activity.run();
            activity.onRetry();
        }
    }
}
