/*
 * Watches an OfferListFragment's list. When the list can no longer scroll down, no load is running
 * and page is below maxPage, it raises the fragment's loading flag. It then calls run and onRetry,
 * in that order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of the offers once the list is scrolled to its end, one page at a time.
 */
public final class OfferScrollListener extends RecyclerView.OnScrollListener {

    public final OfferListFragment fragment;

    public OfferScrollListener(OfferListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // run() adds the next page's loading row; the owner clears the flag when the page has
        // arrived.
        if (!fragment.loading && fragment.page < fragment.maxPage && !recyclerView.canScrollVertically(1)) {
            fragment.loading = true;
            fragment.run();
            fragment.onRetry();
        }
    }
}
