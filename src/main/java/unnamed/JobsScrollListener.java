/*
 * Pages the jobs list from scroll events. It uses the fragment's isLoading, page and maxPage as
 * shared state and calls run, then onRetry.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of the jobs once the list is scrolled to its end, one page at a time.
 */
public final class JobsScrollListener extends RecyclerView.OnScrollListener {

    public final JobsFragment fragment;

    public JobsScrollListener(JobsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // run() adds the next page's loading row; the owner clears the flag when the page has
        // arrived.
        if (!fragment.isLoading && fragment.page < fragment.maxPage && !recyclerView.canScrollVertically(1)) {
            fragment.isLoading = true;
            fragment.run();
            fragment.onRetry();
        }
    }
}
