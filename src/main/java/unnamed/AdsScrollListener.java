/*
 * Bound to CurrenciesActivity's carousel. The indicator is read from the activity when this
 * listener is built, so adsIndicator must already be set by then.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.activities.CurrenciesActivity;

/**
 * Keeps an ads carousel's page indicator on the ad in view.
 */
public final class AdsScrollListener extends RecyclerView.OnScrollListener {
    public final PageIndicatorView indicator;

    public AdsScrollListener(CurrenciesActivity activity) {
        this.indicator = activity.adsIndicator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager. With one full-width ad per page, the first
        // visible item is the ad showing, and it changes once the previous ad scrolls fully out.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            indicator.setSelection(position);
        }
    }
}
